/*
 * Carries a connected flag; the no-arg constructor leaves it false, which means disconnected.
 */
package com.jalderia.common.entity;

/** EventBus notice that the network connection changed. */
public class NetConnectEvent {
    public boolean connected;

    public NetConnectEvent() {}

    public NetConnectEvent(boolean connected) { this.connected = connected; }

    public boolean isConnected() { return connected; }
}
