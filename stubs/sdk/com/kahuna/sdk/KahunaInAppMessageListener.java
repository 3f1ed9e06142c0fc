// Stand-in for the Kahuna SDK KahunaInAppMessageListener.
package com.kahuna.sdk;

import android.os.Bundle;

public interface KahunaInAppMessageListener {

    void onInAppMessageReceived(String message, Bundle extras);
}
