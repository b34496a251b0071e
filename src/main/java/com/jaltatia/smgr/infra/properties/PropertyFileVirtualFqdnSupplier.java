/*
 * Parses the property file anew on each getVirtualFqdn call and returns its virtualFqdn value.
 * Read failures and an absent entry both surface as IllegalStateException, so callers handle a
 * single unchecked type.
 */
package com.jaltatia.smgr.infra.properties;

import com.jaltatia.commons.io.FileUtil;
import com.jaltatia.smgr.properties.VirtualFqdnSupplier;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

/**
 * Reads the virtual FQDN from the virtualFqdn entry of the smgr property file.
 */
public final class PropertyFileVirtualFqdnSupplier implements VirtualFqdnSupplier {

    private final File smgrPropertyFile;

    public PropertyFileVirtualFqdnSupplier(File smgrPropertyFile) {
        this.smgrPropertyFile = smgrPropertyFile;
    }

    @Override
    public String getVirtualFqdn() {
        Properties properties = new Properties();

        try {
            // Reading the text as UTF-8 first and loading through a Reader avoids
            // Properties.load(InputStream), which decodes as ISO-8859-1.
            properties.load(new StringReader(FileUtil.readUtf8FileToString(smgrPropertyFile)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        String virtualFqdn = properties.getProperty("virtualFqdn");
        // getProperty returns null only when the key is absent.
        if (virtualFqdn == null) {
            throw new IllegalStateException("virtualFqdn not found in: "
                    + smgrPropertyFile.getAbsolutePath());
        }
        return virtualFqdn;
    }
}
