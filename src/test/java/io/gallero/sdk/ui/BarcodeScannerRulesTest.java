/*
 * Feeds three scanning results into a session that the list presenter also holds, keeps each view
 * state the presenter pushes, and checks the listed barcodes, how many NewBarcodesProcessed events
 * were emitted and the BarcodesScanFinished event that follows submitting. The presenter's
 * navigator is the navigated list's add method, so the events it emits are recorded in order. The
 * trampoline scheduler runs the presenter's work on the calling thread rather than on a background
 * thread.
 */
package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.gallero.sdk.barcode.entity.BarcodeFormat;
import io.gallero.sdk.barcode.entity.BarcodeItem;
import io.gallero.sdk.barcode.entity.BarcodeScanningResult;
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession;
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeListPresenter;
import io.gallero.sdk.ui.view.barcode.batch.IBatchBarcodeListView;
import io.reactivex.schedulers.Schedulers;

/**
 * The batch barcode scanner's list (BatchBarcodeListPresenter, fed by the screen's scanning
 * session): a barcode is listed once however often the camera finds it (same format and bytes),
 * with its format and text as its data; each result that adds barcodes is reported, and submitting
 * finishes with the listed barcodes.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerRulesTest {
    /**
     * Objects the presenter passes to its navigator, in the order it passes them; the last entry
     * is read after submitting.
     */
    private final List<Object> navigated = new ArrayList<>();
    private final BarcodeScanningSession session = new BarcodeScanningSession();
    /**
     * The session given here is the same object the test pushes results into, so the presenter
     * sees those pushes; the second argument is null.
     */
    private final BatchBarcodeListPresenter presenter =
            new BatchBarcodeListPresenter(navigated::add, null, session, Schedulers.trampoline());
    private IBatchBarcodeListView.State state;

    @Test
    public void eachBarcodeIsListedOnceAndSubmitted() {
        // The bound view keeps only the newest state in the field; setListener does nothing
        // because the test calls the presenter directly.
        presenter.resume(new IBatchBarcodeListView() {
            @Override public void setListener(Listener listener) { }
            @Override public void updateState(State newState) { state = newState; }
        });

        // The EAN_13 code alone, then the same code with a new QR code, then the QR code alone:
        // only the first two pushes add a barcode, so two items in first-seen order and two
        // processed events are expected.
        session.pushNewBarcodeScanningResult(result(item("4006381333931", BarcodeFormat.EAN_13)));
        session.pushNewBarcodeScanningResult(result(item("4006381333931", BarcodeFormat.EAN_13), item("HELLO", BarcodeFormat.QR_CODE)));
        session.pushNewBarcodeScanningResult(result(item("HELLO", BarcodeFormat.QR_CODE)));

        // state stays null until the presenter has pushed a state after resume; the newest state's
        // list is the one compared.
        List<BarcodeItem> listed = state.getBarcodes().getValue();
        assertEquals(Arrays.asList("EAN_13 4006381333931", "QR_CODE HELLO"), listed.stream()
                .map(item -> item.getFormattedData().getTitle() + " " + item.getFormattedData().getSubtitle())
                .collect(Collectors.toList()));
        assertEquals("results that added barcodes", 2,
                navigated.stream().filter(event -> event instanceof BatchBarcodeListPresenter.NewBarcodesProcessed).count());

        presenter.submitButtonClick();
        // The finish event is expected to be recorded after the two processed events, so it is
        // read from the end of the list.
        Object finished = navigated.get(navigated.size() - 1);
        assertTrue(finished instanceof BatchBarcodeListPresenter.BarcodesScanFinished);
        assertEquals(listed, ((BatchBarcodeListPresenter.BarcodesScanFinished) finished).getBarcodes());
    }

    private static BarcodeItem item(String text, BarcodeFormat format) {
        // The bytes are the UTF-8 encoding of the text, so equal text and format make two items
        // identical as barcodes; the third argument is null.
        return new BarcodeItem(text, text.getBytes(StandardCharsets.UTF_8), null, format);
    }

    private static BarcodeScanningResult result(BarcodeItem... items) {
        // The timestamp is the current time and is never asserted.
        return new BarcodeScanningResult(Arrays.asList(items), System.currentTimeMillis());
    }
}
