/*
 * Forwards an incoming deep-link URI to DRouter with a default scheme and host extra, then closes
 * itself at once.
 */
package com.melvetor.medical.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.didi.drouter.api.DRouter;

public class SchemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String scheme = uri.toString();
        DRouter.build(scheme)
                .putExtra("router_start_activity_with_default_scheme_host", "aimi://aijiauser")
                .start(this);
        // Finishing right away keeps this pass-through screen off the back stack.
        finish();
    }

}
