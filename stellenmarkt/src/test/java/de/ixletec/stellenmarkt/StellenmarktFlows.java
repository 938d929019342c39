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

    /** Opens the job of that title from the results of a category on the start screen and waits for its page. */
    static void openJob(StellenmarktRunner runner, String category, String title) {
        scrollTo(runner, category);
        runner.tap(category);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText(title, 10_000));
        runner.tap(title);
        assertTrue(runner.visibleTexts().toString(), runner.waitForText("Bewerben", 10_000));
        runner.settle(1000);
    }

    /** Scrolls the screen's lists down, as a swipe would, until the text is visible. */
    static void scrollTo(StellenmarktRunner runner, String text) {
        for (int i = 0; i < 20 && runner.viewWithText(text) == null; i++) {
            scrollDown(runner.current().getWindow().getDecorView());
            runner.settle(200);
        }
        assertTrue(runner.visibleTexts().toString(), runner.viewWithText(text) != null);
    }

    private static void scrollDown(android.view.View view) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.support.v7.widget.RecyclerView || view instanceof android.widget.ScrollView
                || view instanceof android.support.v4.widget.NestedScrollView) {
            view.scrollBy(0, Math.max(view.getHeight() / 2, 100));
        } else if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).scrollListBy(Math.max(view.getHeight() / 2, 100));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) scrollDown(group.getChildAt(i));
        }
    }

    /** Types the text into the visible input field that shows this hint, as the keyboard would. */
    static void type(StellenmarktRunner runner, String hint, String text) {
        android.widget.EditText field = findInput(runner.current().getWindow().getDecorView(), hint);
        if (field == null) throw new AssertionError("no input \"" + hint + "\" in " + runner.visibleTexts());
        field.requestFocus();
        field.setText(text);
        runner.settle(300);
    }

    private static android.widget.EditText findInput(android.view.View view, String hint) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.EditText && hint.equals(String.valueOf(((android.widget.EditText) view).getHint()))) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findInput(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }
}
