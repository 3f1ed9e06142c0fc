// Stand-in for the Tapstream SDK ConversionListener.
package com.tapstream.sdk;

public interface ConversionListener {

    void conversionData(String json);
}
