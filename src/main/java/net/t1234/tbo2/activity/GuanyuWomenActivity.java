package net.t1234.tbo2.activity;

/**
 * 关于我们: the same page as 版权信息 under its own title.
 */
public class GuanyuWomenActivity extends AboutUsActivity {

    @Override
    protected String getTitleText() {
        return "关于我们";
    }
}
