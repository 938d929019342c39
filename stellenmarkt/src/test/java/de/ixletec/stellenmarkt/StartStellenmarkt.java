package de.ixletec.stellenmarkt;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.JobApiStubServer;

/**
 * The older app's start: runs the job API stand-in and the app under Robolectric
 * (StellenmarktApplication from the manifest, then the launcher LocationOnboardingActivity), lets
 * it run until its screen settles, then prints the texts of the screen it reached and saves a
 * picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartStellenmarkt {
    @Test
    public void start() throws Exception {
        JobApiStubServer server = StellenmarktRunner.startServer();
        server.log = Boolean.getBoolean("start.log");
        try {
            StellenmarktRunner runner = new StellenmarktRunner().launch();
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
