package com.jaltatia.smgr.properties;

/**
 * Supplies the virtual FQDN of this smgr.
 */
public interface VirtualFqdnSupplier {

    String getVirtualFqdn();
}
