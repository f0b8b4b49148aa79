package stubs.server;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server around each test (or around a class, as a @ClassRule) and points the
 * app's radio.server setting at it.
 */
public class StandInServerRule extends ExternalResource {

    public StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start(0);
        System.setProperty("radio.server", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("radio.server");
        server.stop();
    }
}
