package com.app.main.module.common.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain AppCompat base of the main module's screens (RiskWarnActivity); subclasses set their own
 * content in onCreate.
 */
public class BaseActivity extends AppCompatActivity {
}
