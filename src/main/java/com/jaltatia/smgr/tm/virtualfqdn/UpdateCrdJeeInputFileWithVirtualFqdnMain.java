/*
 * Reads the virtual FQDN from the given property file and writes it into the dnsName entry of the
 * given CRDJEE input file, failing early if either file is missing.
 */
package com.jaltatia.smgr.tm.virtualfqdn;

import com.jaltatia.smgr.infra.properties.PropertyFileVirtualFqdnSupplier;
import com.jaltatia.smgr.properties.VirtualFqdnSupplier;

import java.io.File;

/**
 * Command line entry point: args[0] is the CRDJEE input file, args[1] the smgr property file.
 */
public final class UpdateCrdJeeInputFileWithVirtualFqdnMain {

    private UpdateCrdJeeInputFileWithVirtualFqdnMain() {
    }

    public static void main(String[] args) {
        // Fewer than two arguments ends in an ArrayIndexOutOfBoundsException before any file is
        // read.
        File crdJeeInputFile = new File(args[0]);
        if (!crdJeeInputFile.exists()) {
            throw new IllegalStateException("CRDJEE_Input.xml not found at: "
                    + crdJeeInputFile.getAbsolutePath());
        }

        File smgrPropertyFile = new File(args[1]);
        if (!smgrPropertyFile.exists()) {
            throw new IllegalStateException("smgr-property file not found at: "
                    + smgrPropertyFile.getAbsolutePath());
        }

        VirtualFqdnSupplier virtualFqdnSupplier = new PropertyFileVirtualFqdnSupplier(smgrPropertyFile);
        String virtualFqdn = virtualFqdnSupplier.getVirtualFqdn();

        // This file constructor replaces the default path built from JBOSS_HOME.
        new UpdateCrdJeeInputFileWithVirtualFqdn(crdJeeInputFile).updateVirtualFqdn(virtualFqdn);
    }
}
