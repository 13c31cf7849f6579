// Part of the stand-in for the app's own server (which can't be had): one api/... endpoint.
package backend;

public interface Handler {
    /** Returns what is sent back: a Map/List/bean serialized as JSON (mostly Server.ok/fail), or a Server.Raw. */
    Object handle(Req r) throws Exception;
}
