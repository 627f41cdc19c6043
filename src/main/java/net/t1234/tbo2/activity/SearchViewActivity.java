/*
 * Declares a screen whose only behaviour is to supply the activity_searchview layout to
 * BaseActivity through getContentView.
 */
package net.t1234.tbo2.activity;

import net.t1234.tbo2.R;

public class SearchViewActivity extends BaseActivity {
    
    @Override
    protected int getContentView() {
        return R.layout.activity_searchview;
    }
    
}
