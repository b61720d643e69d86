package juduo.launcher;

import juduo.server.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's entry (README): starts the backend replacement, points the app at it, then
 * lets {@link PhoneHost} play the phone under Robolectric, the app's host here.
 */
public class Launcher {

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("juduo.port", "8090"));
        BackendServer server = BackendServer.start(port);
        System.setProperty("juduo.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        System.out.println("backend replacement on port " + server.getPort());
        Result result = new JUnitCore().run(PhoneHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
