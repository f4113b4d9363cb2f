package com.sdk.core.module.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.codec.StringDecoder;

/**
 * Shows the server's notice (started by AdSdkManager.launchPage with the notice text and a
 * "force" flag). A forced notice cannot be closed; any other closes with its button or Back.
 * The extra keys are the hidden strings AdSdkManager uses.
 */
public class AnnouncementActivity extends Activity {

    private boolean force;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String info = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        force = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView text = new TextView(this);
        text.setText(info == null ? "" : info);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!force) {
            Button close = new Button(this);
            close.setText(android.R.string.ok);
            close.setOnClickListener(v -> finish());
            root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (force) {
            return;
        }
        super.onBackPressed();
    }

    public boolean isForce() {
        return force;
    }
}
