/*
 * Deprecated channel type whose single operation delivers a packet and may throw IOException.
 */
package app.net;

import java.io.IOException;

import packet.Packet;

@Deprecated
public interface LegacyChannel extends Channel {

    void deliver(Packet packet) throws IOException;

}
