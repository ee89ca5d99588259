/*
 * Channel type that sends packets and replies, either of which may throw IOException.
 */
package app.net;

import java.io.IOException;

import packet.Packet;

public interface DuplexChannel extends Channel {

    void send(Packet packet) throws IOException;

    void reply(Packet reply) throws IOException;

}
