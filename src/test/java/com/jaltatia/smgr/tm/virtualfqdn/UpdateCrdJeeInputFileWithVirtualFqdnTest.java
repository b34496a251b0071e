/*
 * Drives the virtual-FQDN update on files written into a per-test temporary folder, both through
 * main and through UpdateCrdJeeInputFileWithVirtualFqdn directly. main takes the input file path
 * first, then the property file path. Each test reads the file back afterwards, so both success
 * and failure are judged by what ends up on disk.
 */
package com.jaltatia.smgr.tm.virtualfqdn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

public class UpdateCrdJeeInputFileWithVirtualFqdnTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the path as a string because main receives file paths as arguments.
     */
    private String write(String name, String contents) throws IOException {
        return Files.writeString(folder.getRoot().toPath().resolve(name), contents).toString();
    }

    private String read(String path) throws IOException {
        return Files.readString(new File(path).toPath());
    }

    @Test
    public void mainWritesVirtualFqdnIntoFirstDnsNameEntry() throws IOException {
        String input = write("CRDJEE_Input.xml", "<a dnsName=old,port=1,x>\n<b dnsName=other,>\n");
        String properties = write("smgr.properties", "a=1\nvirtualFqdn=smgr.example.com\nb=2\n");

        UpdateCrdJeeInputFileWithVirtualFqdnMain.main(new String[] {input, properties});

        // Only the first line changes: old,port=1, becomes smgr.example.com, so port=1 is dropped,
        // while the second dnsName entry keeps other.
        assertEquals("<a dnsName=smgr.example.com,x>\n<b dnsName=other,>\n", read(input));
    }

    @Test
    public void mainLeavesInputAsItWasOnErrors() throws IOException {
        String input = write("CRDJEE_Input.xml", "dnsName=old,\n");
        String withoutEntry = write("smgr.properties", "a=1\n");

        // Covers a missing input, a missing property file and a property file without virtualFqdn;
        // each must throw and leave the input untouched.
        for (String[] args : new String[][] {{"missing", withoutEntry}, {input, "missing"},
                {input, withoutEntry}}) {
            assertThrows(IllegalStateException.class,
                    () -> UpdateCrdJeeInputFileWithVirtualFqdnMain.main(args));
            assertEquals("dnsName=old,\n", read(input));
        }
    }

    @Test
    public void updateVirtualFqdnWithoutMatchOrFile() throws IOException {
        String noMatch = write("CRDJEE_Input.xml", "<a host=old,>\n");
        new UpdateCrdJeeInputFileWithVirtualFqdn(new File(noMatch)).updateVirtualFqdn("new");
        assertEquals("<a host=old,>\n", read(noMatch));

        File missing = new File(folder.getRoot(), "missing.xml");
        assertThrows(IllegalStateException.class,
                () -> new UpdateCrdJeeInputFileWithVirtualFqdn(missing).updateVirtualFqdn("new"));
        // A missing target must fail without the update creating the file.
        assertFalse(missing.exists());
    }
}
