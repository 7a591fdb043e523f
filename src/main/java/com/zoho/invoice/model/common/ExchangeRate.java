package com.zoho.invoice.model.common;

import java.io.Serializable;

/** An exchange rate as the exchange rates response lists it. */
public class ExchangeRate implements Serializable {
    private double rate;

    public void setRate(double rate) {
        this.rate = rate;
    }
}
