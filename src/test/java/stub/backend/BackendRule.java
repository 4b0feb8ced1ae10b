// Stands in for the app's backend in tests: runs stub.backend.BackendServer (free port, seed from -Dstub.data) around a
// test (@Rule) or a test class (@ClassRule) and points the app at it through the system property nbgys.api.url.
package stub.backend;

import java.nio.file.Paths;
import org.junit.rules.ExternalResource;

public class BackendRule extends ExternalResource {
    private BackendServer server;
    private String previous;

    @Override
    protected void before() {
        server = BackendServer.start(0, Paths.get(System.getProperty("stub.data", "stubs/data/seed.json")));
        previous = System.getProperty("nbgys.api.url");
        System.setProperty("nbgys.api.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        if (previous == null) System.clearProperty("nbgys.api.url");
        else System.setProperty("nbgys.api.url", previous);
    }

    /** The running stand-in; its db, collections and last SMS code can be read by the test. */
    public BackendServer server() { return server; }

    public String lastSmsCode() { return server.lastSmsCode(); }
}
