package de.ixletec.stellenmarkt;

import static org.junit.Assert.assertTrue;

/** The steps several tests take from the start: the first start with a chosen city, then screens of MainActivity. */
final class StellenmarktFlows {
    private StellenmarktFlows() {
    }

    /** Starts the app from its launcher, chooses the city and waits for its start screen. */
    static StellenmarktRunner startIn(String city) {
        StellenmarktRunner runner = new StellenmarktRunner().launch();
        assertTrue(runner.waitForText(city, 10_000));
        runner.tap(city);
        runner.settle(1000);
        runner.tap("Los geht’s");
        assertTrue(runner.waitForText("Stellenmarkt in " + city, 10_000));
        // the start screen loads its categories and lays them out again meanwhile
        runner.settle(3000);
        return runner;
    }
}
