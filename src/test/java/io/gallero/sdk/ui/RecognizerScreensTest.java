/*
 * Each test fills a configuration with titles, hints or colours, opens the screen through the
 * ScreenHost rule, checks by resource id that the configured text reached its view, and then calls
 * resultAtFirstFrame, which opens the camera, feeds one empty preview frame and returns the code
 * the screen finished with. Two tests take other paths: the MRZ test hands a recognition result
 * straight to the camera view found in the view tree and expects RESULT_OK with that result, and
 * the last test denies the camera permission and expects a placeholder with the configured texts
 * while the screen stays open. The runner field and the rule share one AppRunner.
 */
package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.ixletec.jobs.AppRunner;
import io.gallero.genericdocument.entity.RootDocumentType;
import io.gallero.mrzscanner.model.MRZRecognitionResult;
import io.gallero.sdk.camera.FrameHandlerResult;
import io.gallero.sdk.generictext.TextFilterStrategy;
import io.gallero.sdk.ui.camera.FinderAspectRatio;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentRecognizerActivity;
import io.gallero.sdk.ui.view.genericdocument.configuration.GenericDocumentRecognizerConfiguration;
import io.gallero.sdk.ui.view.generictext.TextDataScannerActivity;
import io.gallero.sdk.ui.view.generictext.configuration.TextDataScannerConfiguration;
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerStep;
import io.gallero.sdk.ui.view.hic.HealthInsuranceCardScannerActivity;
import io.gallero.sdk.ui.view.hic.configuration.HealthInsuranceCardScannerConfiguration;
import io.gallero.sdk.ui.view.idcard.IdCardScannerActivity;
import io.gallero.sdk.ui.view.idcard.configuration.IdCardScannerConfiguration;
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerActivity;
import io.gallero.sdk.ui.view.licenseplate.configuration.LicensePlateScannerConfiguration;
import io.gallero.sdk.ui.view.mrz.MRZCameraView;
import io.gallero.sdk.ui.view.mrz.MRZScannerActivity;
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfiguration;
import io.gallero.sdk.ui.view.multiple_objects.MultipleObjectsDetectorActivity;
import io.gallero.sdk.ui.view.nfc.NfcPassportScannerActivity;
import io.gallero.sdk.ui.view.nfc.configuration.NfcPassportConfiguration;
import io.gallero.sdk.ui.view.multiple_objects.configuration.MultipleObjectsDetectorConfiguration;

/**
 * The SDK's recognizer screens (multiple objects, ID card, health insurance card, text data,
 * licence plate, MRZ, NFC passport, generic document), each opened by a host app for a result with
 * its configuration while the SDK's licence is refused (no key; the native engine's stand-in
 * accepts none): the camera shows a first frame, and the screen answers as it does without a
 * licence.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizerScreensTest {
    /**
     * Shared with the rule below, so a permission set on runner.app and the waits in the tests act
     * on the screens the rule opens.
     */
    private final AppRunner runner = new AppRunner();
    @Rule
    public final ScreenHost screens = new ScreenHost(runner);

    @Test
    public void multipleObjectsDetectorClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        // Batch mode, the cancel title and the top bar colour are set; only the cancel title is
        // read back from the screen.
        MultipleObjectsDetectorConfiguration configuration = new MultipleObjectsDetectorConfiguration();
        configuration.setBatchModeEnabled(true);
        configuration.setCancelButtonTitle("Close");
        configuration.setTopBarBackgroundColor(Color.BLACK);
        // open waits for the screen to be created and then settles 300, so the configured text is
        // in place before it is read.
        Activity screen = screens.open(host -> MultipleObjectsDetectorActivity.newIntent(host, configuration), MultipleObjectsDetectorActivity.class);
        // Each view is looked up by the id from its own screen's R class and read as a TextView; a
        // changed id or view type fails here before the result check.
        assertEquals("Close", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.multipleobjects.R.id.cancelButton)).getText().toString());

        // resultAtFirstFrame fails the test if the screen is still open after its wait; this
        // equality then checks which code it finished with.
        assertEquals(MultipleObjectsDetectorActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void licencePlateScannerClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        LicensePlateScannerConfiguration configuration = new LicensePlateScannerConfiguration();
        // Flash off and yellow top bar buttons are set but not asserted; only the result code at
        // the first frame is checked.
        configuration.setFlashEnabled(false);
        configuration.setTopBarButtonsColor(Color.YELLOW);
        Activity screen = screens.open(host -> LicensePlateScannerActivity.newIntent(host, configuration), LicensePlateScannerActivity.class);

        assertEquals(LicensePlateScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void textDataScannerShowsItsStepAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        TextDataScannerConfiguration configuration = new TextDataScannerConfiguration();
        configuration.setCancelButtonTitle("Back");
        // The third argument is the guidance text asserted on finder_description below; the rest,
        // including the 4:1 finder ratio, the empty set, the Document filter strategy and the -1
        // values, are passed as they stand and not asserted.
        TextDataScannerStep step = new TextDataScannerStep("iban", "IBAN", "Hold the IBAN in the frame", null, false, null, null,
                1.4f, new FinderAspectRatio(4.0, 1.0), -1f, java.util.Collections.emptySet(), TextFilterStrategy.Document, -1L);
        // The step is passed to newIntent together with the configuration, which only sets a
        // cancel title.
        Activity screen = screens.open(host -> TextDataScannerActivity.newIntent(host, configuration, step), TextDataScannerActivity.class);
        // The guidance text shown in finder_description comes from the step, not from the
        // configuration.
        assertEquals("Hold the IBAN in the frame", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.generictext.R.id.finder_description)).getText().toString());

        assertEquals(TextDataScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void healthInsuranceCardScannerShowsItsHintAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        HealthInsuranceCardScannerConfiguration configuration = new HealthInsuranceCardScannerConfiguration();
        // The hint is the only configured value read back; the line colour is not asserted.
        configuration.setFinderTextHint("Place the back of the card in the frame");
        configuration.setFinderLineColor(Color.WHITE);
        Activity screen = screens.open(host -> HealthInsuranceCardScannerActivity.newIntent(host, configuration), HealthInsuranceCardScannerActivity.class);
        assertEquals("Place the back of the card in the frame", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.ehic.R.id.finder_description)).getText().toString());

        assertEquals(HealthInsuranceCardScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void idCardScannerShowsItsConfigurationAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        IdCardScannerConfiguration configuration = new IdCardScannerConfiguration();
        // Both button titles are set and then read back; the overlay colour is set but not
        // asserted.
        configuration.setCancelButtonTitle("Stop");
        configuration.setClearButtonTitle("Start over");
        configuration.setCameraOverlayColor(Color.DKGRAY);
        Activity screen = screens.open(host -> IdCardScannerActivity.newIntent(host, configuration), IdCardScannerActivity.class);
        assertEquals("Stop", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.idcard.R.id.cancelBtn)).getText().toString());
        // The clear button is looked up by its own id and compared by its text as the cancel
        // button is.
        assertEquals("Start over", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.idcard.R.id.id_card_clear_button)).getText().toString());

        assertEquals(IdCardScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void genericDocumentRecognizerShowsItsConfigurationAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        GenericDocumentRecognizerConfiguration configuration = new GenericDocumentRecognizerConfiguration();
        // A mutable ArrayList holding the front and back types is passed as the accepted document
        // types.
        configuration.setAcceptedDocumentTypes(new ArrayList<>(java.util.Arrays.asList(RootDocumentType.DeIdCardFront, RootDocumentType.DeIdCardBack)));
        configuration.setCancelButtonTitle("Stop");
        configuration.setClearButtonTitle("Start over");
        // The line colour is not asserted; only the two button titles and the result code are.
        configuration.setFinderLineColor(Color.GREEN);
        Activity screen = screens.open(host -> GenericDocumentRecognizerActivity.newIntent(host, configuration), GenericDocumentRecognizerActivity.class);
        assertEquals("Stop", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.genericdocument.R.id.cancelBtn)).getText().toString());
        assertEquals("Start over", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.genericdocument.R.id.generic_document_clear_button)).getText().toString());

        assertEquals(GenericDocumentRecognizerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void mrzScannerShowsItsHintAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        MRZScannerConfiguration configuration = new MRZScannerConfiguration();
        configuration.setFinderTextHint("Place the passport's machine readable zone in the frame");
        // The beep is turned off here, while the next test leaves the default.
        configuration.setSuccessBeepEnabled(false);
        // A 5:1 finder ratio, set but not asserted.
        configuration.setFinderAspectRatio(new FinderAspectRatio(5.0, 1.0));
        Activity screen = screens.open(host -> MRZScannerActivity.newIntent(host, configuration), MRZScannerActivity.class);
        assertEquals("Place the passport's machine readable zone in the frame",
                ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.mrz.R.id.finder_description)).getText().toString());

        assertEquals(MRZScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void mrzScannerWithItsBeepOnClosesWithTheZoneItRead() {
        // The beep is on (the default), but no player can be made for it (the test's media player
        // has no media); the zone reaches the screen as the frame handler posts it.
        Activity screen = screens.open(host -> MRZScannerActivity.newIntent(host, new MRZScannerConfiguration()), MRZScannerActivity.class);
        // A result built from true and an empty list; this same object is later compared with the
        // result extra.
        MRZRecognitionResult zone = new MRZRecognitionResult(true, java.util.Collections.emptyList());
        // find walks the decor view's tree and returns the first MRZCameraView; handle receives a
        // Success wrapping the zone, so no camera and no frame are involved.
        ScreenHost.find(screen.getWindow().getDecorView(), MRZCameraView.class).handle(new FrameHandlerResult.Success<>(zone));

        // Unlike the other tests, the screen is expected to finish with RESULT_OK rather than with
        // its licence code.
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The extra read back under EXTRACTED_FIELDS_EXTRA is compared with equals against the
        // zone handed in.
        assertEquals(zone, shadowOf(screen).getResultIntent().getParcelableExtra(MRZScannerActivity.EXTRACTED_FIELDS_EXTRA));
    }

    @Test
    public void nfcPassportScannerShowsItsMrzStepAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        NfcPassportConfiguration configuration = new NfcPassportConfiguration();
        configuration.setFinderTextHint("First the passport's machine readable zone");
        configuration.setSuccessBeepEnabled(false);
        // The finder hint is read back from finder_description before the layout check.
        Activity screen = screens.open(host -> NfcPassportScannerActivity.newIntent(host, configuration), NfcPassportScannerActivity.class);
        assertEquals("First the passport's machine readable zone",
                ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.nfc.R.id.finder_description)).getText().toString());
        // Both rects start empty and are filled with each view's visible area in window
        // coordinates.
        Rect cancel = new Rect(), nfcPage = new Rect();
        screen.findViewById(io.gallero.sdk.ui.nfc.R.id.nfcPassportView).getGlobalVisibleRect(nfcPage);
        // getGlobalVisibleRect returns false when the view has no visible part, so the check fails
        // if the cancel button is hidden, and the intersects test fails if it overlaps the NFC
        // page view.
        assertTrue("cancel shown beside the NFC page", screen.findViewById(io.gallero.sdk.ui.nfc.R.id.cancelBtn).getGlobalVisibleRect(cancel)
                && !Rect.intersects(cancel, nfcPage));

        assertEquals(NfcPassportScannerActivity.RESULT_LICENSE_INVALID, screens.resultAtFirstFrame(screen));
    }

    @Test
    public void idCardScannerWithoutTheCameraShowsItsConfiguredRequestForIt() {
        // Denies the permission that the rule granted in before, for this test only.
        shadowOf(runner.app).denyPermissions(Manifest.permission.CAMERA);
        IdCardScannerConfiguration configuration = new IdCardScannerConfiguration();
        configuration.setEnableCameraExplanationText("The scanner needs the camera");
        configuration.setEnableCameraButtonTitle("Allow camera");
        Activity screen = screens.open(host -> IdCardScannerActivity.newIntent(host, configuration), IdCardScannerActivity.class);

        // The placeholder is looked up by camera_permission_view, and its description and button
        // are looked up within it.
        View placeholder = screen.findViewById(io.gallero.sdk.ui.idcard.R.id.camera_permission_view);
        assertTrue("camera request shown", placeholder.isShown());
        assertEquals("The scanner needs the camera", ((android.widget.TextView) placeholder.findViewById(io.gallero.sdk.ui.idcard.R.id.camera_permission_description)).getText().toString());
        assertEquals("Allow camera", ((android.widget.TextView) placeholder.findViewById(io.gallero.sdk.ui.idcard.R.id.enable_camera_btn)).getText().toString());
        // No frame is fed; the test only checks that the screen has not begun finishing.
        assertTrue("screen stays open", !screen.isFinishing());
    }
}
