// Stand-in for Fabric (not served): crash reporting is not rebuilt; with() takes the kits and does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
