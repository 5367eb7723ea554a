// Part of the estate server stand-in (see Server.java): a route; returns the object to send as JSON
// (Server.ok/Server.fail build the usual {code,msg,data} envelope).
package server;

public interface Handler {
    Object handle(Req r) throws Exception;
}
