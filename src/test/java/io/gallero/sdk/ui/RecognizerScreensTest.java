package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import de.ixletec.jobs.AppRunner;
import io.gallero.genericdocument.entity.RootDocumentType;
import io.gallero.sdk.GalleroSDKInitializer;
import io.gallero.sdk.camera.GalleroCameraView;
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
    private final AppRunner runner = new AppRunner();
    private final List<Activity> created = new ArrayList<>();

    @Before
    public void setUp() {
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        runner.close();
    }

    @Test
    public void multipleObjectsDetectorClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        MultipleObjectsDetectorConfiguration configuration = new MultipleObjectsDetectorConfiguration();
        configuration.setBatchModeEnabled(true);
        configuration.setCancelButtonTitle("Close");
        configuration.setTopBarBackgroundColor(Color.BLACK);
        Activity screen = open(host -> MultipleObjectsDetectorActivity.newIntent(host, configuration), MultipleObjectsDetectorActivity.class);
        assertEquals("Close", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.multipleobjects.R.id.cancelButton)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(MultipleObjectsDetectorActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void licencePlateScannerClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        LicensePlateScannerConfiguration configuration = new LicensePlateScannerConfiguration();
        configuration.setFlashEnabled(false);
        configuration.setTopBarButtonsColor(Color.YELLOW);
        Activity screen = open(host -> LicensePlateScannerActivity.newIntent(host, configuration), LicensePlateScannerActivity.class);

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(LicensePlateScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void textDataScannerShowsItsStepAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        TextDataScannerConfiguration configuration = new TextDataScannerConfiguration();
        configuration.setCancelButtonTitle("Back");
        TextDataScannerStep step = new TextDataScannerStep("iban", "IBAN", "Hold the IBAN in the frame", null, false, null, null,
                1.4f, new FinderAspectRatio(4.0, 1.0), -1f, java.util.Collections.emptySet(), TextFilterStrategy.Document, -1L);
        Activity screen = open(host -> TextDataScannerActivity.newIntent(host, configuration, step), TextDataScannerActivity.class);
        assertEquals("Hold the IBAN in the frame", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.generictext.R.id.finder_description)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(TextDataScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void healthInsuranceCardScannerShowsItsHintAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        HealthInsuranceCardScannerConfiguration configuration = new HealthInsuranceCardScannerConfiguration();
        configuration.setFinderTextHint("Place the back of the card in the frame");
        configuration.setFinderLineColor(Color.WHITE);
        Activity screen = open(host -> HealthInsuranceCardScannerActivity.newIntent(host, configuration), HealthInsuranceCardScannerActivity.class);
        assertEquals("Place the back of the card in the frame", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.ehic.R.id.finder_description)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(HealthInsuranceCardScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void idCardScannerShowsItsConfigurationAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        IdCardScannerConfiguration configuration = new IdCardScannerConfiguration();
        configuration.setCancelButtonTitle("Stop");
        configuration.setClearButtonTitle("Start over");
        configuration.setCameraOverlayColor(Color.DKGRAY);
        Activity screen = open(host -> IdCardScannerActivity.newIntent(host, configuration), IdCardScannerActivity.class);
        assertEquals("Stop", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.idcard.R.id.cancelBtn)).getText().toString());
        assertEquals("Start over", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.idcard.R.id.id_card_clear_button)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(IdCardScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void genericDocumentRecognizerShowsItsConfigurationAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        GenericDocumentRecognizerConfiguration configuration = new GenericDocumentRecognizerConfiguration();
        configuration.setAcceptedDocumentTypes(new ArrayList<>(java.util.Arrays.asList(RootDocumentType.DeIdCardFront, RootDocumentType.DeIdCardBack)));
        configuration.setCancelButtonTitle("Stop");
        configuration.setClearButtonTitle("Start over");
        configuration.setFinderLineColor(Color.GREEN);
        Activity screen = open(host -> GenericDocumentRecognizerActivity.newIntent(host, configuration), GenericDocumentRecognizerActivity.class);
        assertEquals("Stop", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.genericdocument.R.id.cancelBtn)).getText().toString());
        assertEquals("Start over", ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.genericdocument.R.id.generic_document_clear_button)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(GenericDocumentRecognizerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void mrzScannerShowsItsHintAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        MRZScannerConfiguration configuration = new MRZScannerConfiguration();
        configuration.setFinderTextHint("Place the passport's machine readable zone in the frame");
        configuration.setSuccessBeepEnabled(false);
        configuration.setFinderAspectRatio(new FinderAspectRatio(5.0, 1.0));
        Activity screen = open(host -> MRZScannerActivity.newIntent(host, configuration), MRZScannerActivity.class);
        assertEquals("Place the passport's machine readable zone in the frame",
                ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.mrz.R.id.finder_description)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(MRZScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void nfcPassportScannerShowsItsMrzStepAndClosesWithLicenceInvalidAtItsFirstFrame() throws Exception {
        NfcPassportConfiguration configuration = new NfcPassportConfiguration();
        configuration.setFinderTextHint("First the passport's machine readable zone");
        configuration.setSuccessBeepEnabled(false);
        Activity screen = open(host -> NfcPassportScannerActivity.newIntent(host, configuration), NfcPassportScannerActivity.class);
        assertEquals("First the passport's machine readable zone",
                ((android.widget.TextView) screen.findViewById(io.gallero.sdk.ui.nfc.R.id.finder_description)).getText().toString());

        showFrame(screen);
        assertTrue("screen closed", runner.runUntil(screen::isFinishing, 5_000));
        assertEquals(NfcPassportScannerActivity.RESULT_LICENSE_INVALID, shadowOf(screen).getResultCode());
    }

    @Test
    public void idCardScannerWithoutTheCameraShowsItsConfiguredRequestForIt() {
        shadowOf(runner.app).denyPermissions(Manifest.permission.CAMERA);
        IdCardScannerConfiguration configuration = new IdCardScannerConfiguration();
        configuration.setEnableCameraExplanationText("The scanner needs the camera");
        configuration.setEnableCameraButtonTitle("Allow camera");
        Activity screen = open(host -> IdCardScannerActivity.newIntent(host, configuration), IdCardScannerActivity.class);

        View placeholder = screen.findViewById(io.gallero.sdk.ui.idcard.R.id.camera_permission_view);
        assertTrue("camera request shown", placeholder.isShown());
        assertEquals("The scanner needs the camera", ((android.widget.TextView) placeholder.findViewById(io.gallero.sdk.ui.idcard.R.id.camera_permission_description)).getText().toString());
        assertEquals("Allow camera", ((android.widget.TextView) placeholder.findViewById(io.gallero.sdk.ui.idcard.R.id.enable_camera_btn)).getText().toString());
        assertTrue("screen stays open", !screen.isFinishing());
    }

    /** Starts a host app's activity that opens the screen for a result; returns the screen. */
    private Activity open(Function<Activity, Intent> screenIntent, Class<? extends Activity> screenType) {
        runner.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Host.screenIntent = screenIntent;
        runner.start(new Intent(runner.app, Host.class));
        assertTrue("the screen opened", runner.runUntil(() -> created.stream().anyMatch(screenType::isInstance), 5_000));
        runner.settle(300);
        return created.stream().filter(screenType::isInstance).findFirst().get();
    }

    /** The preview surface comes up and the camera delivers one (empty) preview frame. */
    private void showFrame(Activity screen) throws Exception {
        SurfaceView surface = find(screen.getWindow().getDecorView(), SurfaceView.class);
        if (surface == null) throw new AssertionError("no camera preview on " + screen);
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1280, 720);
        }
        runner.runUntilClocked(() -> false, 1_000);
        java.lang.reflect.Field field = GalleroCameraView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(surface.getParent());
        if (camera == null) throw new AssertionError("the camera did not open");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A host app's activity: initializes the SDK and opens a screen for a result. */
    public static class Host extends AppCompatActivity {
        static Function<Activity, Intent> screenIntent;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!GalleroSDKInitializer.isInitialized()) {
                new GalleroSDKInitializer().initialize(getApplication());
            }
            startActivityForResult(screenIntent.apply(this), 1);
        }
    }
}
