package de.ixletec.jobs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.JobApiStubServer;

/**
 * The program's start (README: the start command): runs the job API stand-in and the app under
 * Robolectric, lets it run until its screen settles, then prints the texts of the screen it
 * reached and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        JobApiStubServer server = AppRunner.startServer();
        server.log = true;
        try {
            AppRunner runner = new AppRunner().launch();
            runner.settle(Long.getLong("start.millis", 4000));
            System.out.println("Screen: " + runner.current().getClass().getName());
            for (String text : runner.visibleTexts()) System.out.println("  " + text);
            File png = runner.saveScreen(new File(System.getProperty("start.png", "target/screen.png")));
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
