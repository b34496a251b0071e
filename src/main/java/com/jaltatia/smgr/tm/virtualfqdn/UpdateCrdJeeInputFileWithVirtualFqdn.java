package com.jaltatia.smgr.tm.virtualfqdn;

import com.jaltatia.commons.io.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * Writes the virtual FQDN into the dnsName entry of the CRDJEE input file.
 */
public final class UpdateCrdJeeInputFileWithVirtualFqdn {

    private final File crdJeeInputFile;

    public UpdateCrdJeeInputFileWithVirtualFqdn() {
        String tmConfigPath = System.getenv("JBOSS_HOME") + "/server/avmgmt/conf/tm";

        crdJeeInputFile = new File(tmConfigPath + "/CRDJEE_Input.xml");
    }

    public UpdateCrdJeeInputFileWithVirtualFqdn(File crdJeeInputFile) {
        this.crdJeeInputFile = crdJeeInputFile;
    }

    /**
     * Rewrites the whole file, and rewrites it unchanged if there is no "dnsName=…," match. Only
     * the first match changes, and the greedy .* stops at the line end, so the value runs to that
     * line's last comma.
     */
    public void updateVirtualFqdn(String virtualFqdn) {
        String fileAsString;

        try {
            fileAsString = FileUtil.readUtf8FileToString(crdJeeInputFile);
        } catch (IOException e) {
            // A failed read surfaces unchecked and nothing is written.
            throw new IllegalStateException(e);
        }

        // Keep the "dnsName=" prefix and the trailing comma, replace only the value between them.
        String virtualFqdnReplaced = fileAsString.replaceFirst("(dnsName=).*(,)",
                "$1" + virtualFqdn + "$2");

        try {
            FileUtil.replaceFileContents(crdJeeInputFile, virtualFqdnReplaced);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
