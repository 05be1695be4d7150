// Stand-in for Fabric (not served): a crash reporting kit.
package io.fabric.sdk.android;

public abstract class Kit {
}
