package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;

import net.t1234.tbo2.R;
import net.t1234.tbo2.fragment.LoginFragment;

/**
 * Hosts LoginFragment. Leaving it with back closes the app when it was opened over MainActivity
 * (the default), because MainActivity would open it again at once for a user who is not logged in.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Boolean extra; false when the launch screen opened the login, with no MainActivity below.
     */
    public static final String IS_FROM_MAIN = "isFromMain";
    /**
     * Value of MainActivity's "login" extra that makes it close the app.
     */
    public static final int EXIT_APP = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, new LoginFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(IS_FROM_MAIN, true)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("login", EXIT_APP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
