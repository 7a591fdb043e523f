package com.zoho.invoice.clientapi.settings;

/** The public key (RSA exponent and modulus) that e-way bill credentials are encrypted with. */
public class EncryptionKey {
    private String exponent;
    private String modulus;

    public String getExponent() {
        return exponent;
    }

    public String getModulus() {
        return modulus;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }
}
