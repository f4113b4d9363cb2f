package com.app.main.module.common;

import com.app.main.module.common.base.BaseActivity;

/**
 * The one screen RiskWarnActivity lets open while the risk warning is up (only its class name
 * is compared there).
 */
public class ExemptActivity extends BaseActivity {
}
