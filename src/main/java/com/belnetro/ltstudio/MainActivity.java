/*
 * Android activity that runs the Capacitor bridge, adding no code of its own.
 */
package com.belnetro.ltstudio;

import com.getcapacitor.BridgeActivity;

/**
 * Every lifecycle step is inherited unchanged from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
