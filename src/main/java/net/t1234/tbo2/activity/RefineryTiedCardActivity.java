/*
 * Only supplies its layout resource to BaseActivity through getContentView; no other behaviour.
 */
package net.t1234.tbo2.activity;

import net.t1234.tbo2.R;

public class RefineryTiedCardActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_refinerytiedcard;
    }


}
