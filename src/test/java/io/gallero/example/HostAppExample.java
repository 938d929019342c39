package io.gallero.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.gallero.sdk.GalleroSDK;
import io.gallero.sdk.GalleroSDKInitializer;
import io.gallero.sdk.ui.view.camera.DocumentScannerActivity;
import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfiguration;

/**
 * What a host app writes to scan a document with the SDK's ready-to-use scanner screen: it
 * configures the screen, opens it for a result and shows what came back.
 */
public class HostAppExample extends AppCompatActivity {
    static final int SCAN_DOCUMENT_REQUEST = 1;

    TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultView = new TextView(this);
        setContentView(resultView);

        // The SDK is initialized once per process, with the host's licence key when it has one.
        if (!GalleroSDKInitializer.isInitialized()) {
            new GalleroSDKInitializer().initialize(getApplication());
        }

        DocumentScannerConfiguration configuration = new DocumentScannerConfiguration();
        configuration.setMultiPageEnabled(false);
        configuration.setFlashEnabled(false);
        configuration.setCancelButtonTitle("Cancel");
        startActivityForResult(DocumentScannerActivity.newIntent(this, configuration), SCAN_DOCUMENT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SCAN_DOCUMENT_REQUEST) return;
        if (resultCode == Activity.RESULT_OK && data != null) {
            Parcelable[] pages = data.getParcelableArrayExtra(DocumentScannerActivity.SNAPPED_PAGE_EXTRA);
            resultView.setText("Scanned pages: " + (pages == null ? 0 : pages.length));
        } else if (resultCode == DocumentScannerActivity.RESULT_LICENSE_INVALID) {
            resultView.setText("The scanner's licence is not valid: "
                    + new GalleroSDK(this).getLicenseInfo().getLicenseStatusMessage());
        } else {
            resultView.setText("Scanning cancelled");
        }
    }
}
