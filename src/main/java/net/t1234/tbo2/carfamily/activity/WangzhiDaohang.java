/*
 * Shows a grid of labelled site links and, when one is tapped, opens that site inside the app's
 * WzdhWeb activity. ButterKnife binds the back button and every label TextView from the
 * activity_wangzhidaohang layout, then sends all their clicks to the single onViewClicked handler.
 * That handler switches on the tapped view's id. The back button closes this screen, while each
 * label case builds an explicit Intent carrying the label's current text under "title" and a fixed
 * web address under "url". No state is kept between clicks; the only shared data are the bound
 * views, which must be bound in onCreate before any click can arrive.
 */
package net.t1234.tbo2.carfamily.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;

public class WangzhiDaohang extends BaseActivity {


    @BindView(R.id.ib_wangzhidaohang_back)
    ImageButton ibWangzhidaohangBack;
    /**
     * Site labels start here. Each label field is read only in onViewClicked, where its getText()
     * becomes the page title. Whatever text the layout gives the label is therefore what the web
     * screen is told to show, and renaming a site on screen needs no code change.
     */
    @BindView(R.id.tv_wzdh_jd)
    TextView tvWzdhJd;
    /**
     * These fields are package-private rather than private because ButterKnife's generated binding
     * class assigns them directly; marking one private or static makes the build fail.
     */
    @BindView(R.id.tv_wzdh_tm)
    TextView tvWzdhTm;
    @BindView(R.id.tv_wzdh_wph)
    TextView tvWzdhWph;
    @BindView(R.id.tv_wzdh_gm)
    TextView tvWzdhGm;
    @BindView(R.id.tv_wzdh_tb)
    TextView tvWzdhTb;
    @BindView(R.id.tv_wzdh_al1688)
    TextView tvWzdhAl1688;
    @BindView(R.id.tv_wzdh_dangdang)
    TextView tvWzdhDangdang;
    @BindView(R.id.tv_wzdh_xm)
    TextView tvWzdhXm;
    @BindView(R.id.tv_wzdh_ht)
    TextView tvWzdhHt;
    @BindView(R.id.tv_wzdh_qj)
    TextView tvWzdhQj;
    @BindView(R.id.tv_wzdh_mb)
    TextView tvWzdhMb;
    @BindView(R.id.tv_wzdh_mrcj)
    TextView tvWzdhMrcj;
    @BindView(R.id.tv_wzdh_mc)
    TextView tvWzdhMc;
    @BindView(R.id.tv_wzdh_xc)
    TextView tvWzdhXc;
    @BindView(R.id.tv_wzdh_ftx)
    TextView tvWzdhFtx;
    @BindView(R.id.tv_wzdh_zd)
    TextView tvWzdhZd;
    @BindView(R.id.tv_wzdh_mt)
    TextView tvWzdhMt;
    @BindView(R.id.tv_wzdh_mkbl)
    TextView tvWzdhMkbl;
    @BindView(R.id.tv_wzdh_music)
    TextView tvWzdhMusic;
    @BindView(R.id.tv_wzdh_mls)
    TextView tvWzdhMls;
    @BindView(R.id.tv_wzdh_qnw)
    TextView tvWzdhQnw;
    @BindView(R.id.tv_wzdh_mll)
    TextView tvWzdhMll;
    @BindView(R.id.tv_wzdh_smpp)
    TextView tvWzdhSmpp;
    @BindView(R.id.tv_wzdh_ljf)
    TextView tvWzdhLjf;
    @BindView(R.id.tv_wzdh_hqsb)
    TextView tvWzdhHqsb;
    @BindView(R.id.tv_wzdh_jyd)
    TextView tvWzdhJyd;
    @BindView(R.id.tv_wzdh_hmjj)
    TextView tvWzdhHmjj;
    @BindView(R.id.tv_wzdh_zczx)
    TextView tvWzdhZczx;
    @BindView(R.id.tv_wzdh_yk)
    TextView tvWzdhYk;
    @BindView(R.id.tv_wzdh_bh)
    TextView tvWzdhBh;
    @BindView(R.id.tv_wzdh_lrlz)
    TextView tvWzdhLrlz;
    @BindView(R.id.tv_wzdh_aqgy)
    TextView tvWzdhAqgy;
    @BindView(R.id.tv_wzdh_qczj)
    TextView tvWzdhQczj;
    @BindView(R.id.tv_wzdh_fh)
    TextView tvWzdhFh;
    @BindView(R.id.tv_wzdh_r360)
    TextView tvWzdhR360;
    @BindView(R.id.tv_wzdh_wyzx)
    TextView tvWzdhWyzx;
    @BindView(R.id.tv_wzdh_dfcf)
    TextView tvWzdhDfcf;
    @BindView(R.id.tv_wzdh_yhcq)
    TextView tvWzdhYhcq;
    @BindView(R.id.tv_wzdh_cgw)
    TextView tvWzdhCgw;
    @BindView(R.id.tv_wzdh_qhrb)
    TextView tvWzdhQhrb;
    @BindView(R.id.tv_wzdh_hjzb)
    TextView tvWzdhHjzb;
    @BindView(R.id.tv_wzdh_blsh)
    TextView tvWzdhBlsh;
    @BindView(R.id.tv_wzdh_7t)
    TextView tvWzdh7t;
    @BindView(R.id.tv_wzdh_hcw)
    TextView tvWzdhHcw;
    @BindView(R.id.tv_wzdh_dhw)
    TextView tvWzdhDhw;
    @BindView(R.id.tv_wzdh_58)
    TextView tvWzdh58;
    @BindView(R.id.tv_wzdh_jmyp)
    TextView tvWzdhJmyp;
    @BindView(R.id.tv_wzdh_sfyx)
    TextView tvWzdhSfyx;
    @BindView(R.id.tv_wzdh_s8)
    TextView tvWzdhS8;
    @BindView(R.id.tv_wzdh_za)
    TextView tvWzdhZa;
    @BindView(R.id.tv_wzdh_rl)
    TextView tvWzdhRl;
    @BindView(R.id.tv_wzdh_sh)
    TextView tvWzdhSh;
    @BindView(R.id.tv_wzdh_xhs)
    TextView tvWzdhXhs;
    @BindView(R.id.tv_wzdh_ljs)
    TextView tvWzdhLjs;
    @BindView(R.id.tv_wzdh_zhjs)
    TextView tvWzdhZhjs;
    @BindView(R.id.tv_wzdh_didi)
    TextView tvWzdhDidi;
    @BindView(R.id.tv_wzdh_rj)
    TextView tvWzdhRj;
    @BindView(R.id.tv_wzdh_tq)
    TextView tvWzdhTq;
    @BindView(R.id.tv_wzdh_ofo)
    TextView tvWzdhOfo;
    @BindView(R.id.tv_wzdh_xq)
    TextView tvWzdhXq;
    @BindView(R.id.tv_wzdh_nfzm)
    TextView tvWzdhNfzm;
    @BindView(R.id.tv_wzdh_elm)
    TextView tvWzdhElm;
    @BindView(R.id.tv_wzdh_kd)
    TextView tvWzdhKd;
    @BindView(R.id.tv_wzdh_wnc)
    TextView tvWzdhWnc;
    @BindView(R.id.tv_wzdh_zgjj)
    TextView tvWzdhZgjj;
    @BindView(R.id.tv_wzdh_tn)
    TextView tvWzdhTn;
    @BindView(R.id.tv_wzdh_wx)
    TextView tvWzdhWx;
    @BindView(R.id.tv_wzdh_sjjy)
    TextView tvWzdhSjjy;

    @BindView(R.id.tv_wzdh_zl)
    TextView tvWzdhZl;
    @BindView(R.id.tv_wzdh_cctv)
    TextView tvWzdhCctv;

    @BindView(R.id.tv_wzdh_ys)
    TextView tvWzdhYs;

    @BindView(R.id.tv_wzdh_ckxx)
    TextView tvWzdhCkxx;

    @BindView(R.id.tv_wzdh_ln)
    TextView tvWzdhLn;
    @BindView(R.id.tv_wzdh_gj)
    TextView tvWzdhGj;

    @BindView(R.id.tv_wzdh_ty)
    TextView tvWzdhTy;

    @Override
    protected int getContentView() {
        return R.layout.activity_wangzhidaohang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come after super.onCreate. ButterKnife.bind(this) looks views up in the
        // activity's content, which has to be in place by then.
        super.onCreate(savedInstanceState);
        // This call fills every field and attaches the click listeners that route to
        // onViewClicked. Without it the fields stay null and no tap on the screen does anything.
        ButterKnife.bind(this);

    }

    /**
     * ButterKnife attaches a listener to each id in this list and calls onViewClicked with the
     * tapped view. An id left out of this list never reaches the switch, and an id listed without
     * a case is silently ignored because the switch has no default. Worked case: tapping the
     * tv_wzdh_jd label passes that TextView, getId() equals R.id.tv_wzdh_jd, and the second case
     * runs.
     */
    @OnClick({R.id.ib_wangzhidaohang_back, R.id.tv_wzdh_jd, R.id.tv_wzdh_tm, R.id.tv_wzdh_wph, R.id.tv_wzdh_gm, R.id.tv_wzdh_tb, R.id.tv_wzdh_al1688, R.id.tv_wzdh_dangdang, R.id.tv_wzdh_xm, R.id.tv_wzdh_ht, R.id.tv_wzdh_qj, R.id.tv_wzdh_mb, R.id.tv_wzdh_mrcj, R.id.tv_wzdh_mc, R.id.tv_wzdh_xc, R.id.tv_wzdh_ftx, R.id.tv_wzdh_zd, R.id.tv_wzdh_mt, R.id.tv_wzdh_mkbl, R.id.tv_wzdh_music, R.id.tv_wzdh_mls, R.id.tv_wzdh_qnw, R.id.tv_wzdh_mll, R.id.tv_wzdh_smpp, R.id.tv_wzdh_ljf, R.id.tv_wzdh_hqsb, R.id.tv_wzdh_jyd, R.id.tv_wzdh_hmjj, R.id.tv_wzdh_zczx, R.id.tv_wzdh_yk, R.id.tv_wzdh_bh, R.id.tv_wzdh_lrlz, R.id.tv_wzdh_aqgy, R.id.tv_wzdh_qczj, R.id.tv_wzdh_fh, R.id.tv_wzdh_r360, R.id.tv_wzdh_wyzx, R.id.tv_wzdh_dfcf, R.id.tv_wzdh_yhcq, R.id.tv_wzdh_cgw, R.id.tv_wzdh_qhrb, R.id.tv_wzdh_hjzb, R.id.tv_wzdh_blsh, R.id.tv_wzdh_7t, R.id.tv_wzdh_hcw, R.id.tv_wzdh_dhw, R.id.tv_wzdh_58, R.id.tv_wzdh_jmyp, R.id.tv_wzdh_sfyx, R.id.tv_wzdh_s8, R.id.tv_wzdh_za, R.id.tv_wzdh_rl, R.id.tv_wzdh_sh, R.id.tv_wzdh_xhs, R.id.tv_wzdh_ljs, R.id.tv_wzdh_zhjs, R.id.tv_wzdh_didi, R.id.tv_wzdh_rj, R.id.tv_wzdh_tq, R.id.tv_wzdh_ofo, R.id.tv_wzdh_xq, R.id.tv_wzdh_nfzm, R.id.tv_wzdh_elm, R.id.tv_wzdh_kd, R.id.tv_wzdh_wnc, R.id.tv_wzdh_zgjj, R.id.tv_wzdh_tn, R.id.tv_wzdh_wx, R.id.tv_wzdh_sjjy, R.id.tv_wzdh_zl, R.id.tv_wzdh_cctv, R.id.tv_wzdh_ys, R.id.tv_wzdh_ckxx, R.id.tv_wzdh_ln, R.id.tv_wzdh_gj, R.id.tv_wzdh_ty})
    public void onViewClicked(View view) {
        // Declared once and assigned inside each label case before use. The back case never
        // touches it, and since every read happens in the same case as its assignment, the
        // compiler's definite-assignment check passes.
        Intent intent;
        // Dispatch is by resource id, so only one case runs per tap. Each case ends with break,
        // which keeps a single tap from opening more than one page.
        switch (view.getId()) {
            case R.id.ib_wangzhidaohang_back:
                // finish() closes this screen and returns to whatever activity started it. No
                // result is set, so a caller waiting for a result gets the default cancelled
                // result.
                finish();
                break;
            // Pattern for every label case: a new explicit Intent targeting WzdhWeb, the label's
            // text as "title", a hard-coded address as "url", then startActivity. The keys are
            // plain strings that the web activity must read with the same spelling; a misspelt key
            // here would reach it as a missing extra.
            case R.id.tv_wzdh_jd:
                // The Intent is built from this activity as context, so startActivity needs no
                // new-task flag and the web screen joins this activity's task.
                intent = new Intent(this, WzdhWeb.class);
                // TextView.getText() returns a CharSequence, so the title is stored as a
                // CharSequence extra rather than a String. It holds the label's text at the moment
                // of the tap, including any styling spans.
                intent.putExtra("title",tvWzdhJd.getText());
                intent.putExtra("url","https://www.jd.com");
                // startActivity puts the web screen on top of this one, so leaving the page
                // returns here with the grid unchanged and ready for another tap.
                startActivity(intent);
                // Without this break, control would fall into the next case and start a second
                // page for the neighbouring site right after the first.
                break;
            case R.id.tv_wzdh_tm:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhTm.getText());
                intent.putExtra("url","https://www.tmall.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_wph:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhWph.getText());
                intent.putExtra("url","http://www.vip.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_gm:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhGm.getText());
                intent.putExtra("url","http://www.gome.com.cn/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_tb:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhTb.getText());
                intent.putExtra("url","https://www.taobao.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_al1688:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhAl1688.getText());
                intent.putExtra("url","http://www.alibaba.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_dangdang:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhDangdang.getText());
                intent.putExtra("url","http://www.dangdang.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_xm:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhXm.getText());
                intent.putExtra("url","https://www.mi.com");
                startActivity(intent);
                break;
            // A fresh Intent is created on every tap, so no extras carry over from a previous
            // selection even though the same local variable is reused across cases.
            case R.id.tv_wzdh_ht:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhHt.getText());
                intent.putExtra("url","http://www.huazhu.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_qj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhQj.getText());
                intent.putExtra("url","http://www.jia.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mb:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMb.getText());
                intent.putExtra("url","http://mobike.com/cn/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mrcj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMrcj.getText());
                intent.putExtra("url","http://www.mrcjcn.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mc:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMc.getText());
                intent.putExtra("url","http://www.meicai.cn");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_xc:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhXc.getText());
                intent.putExtra("url","http://www.ctrip.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_ftx:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhFtx.getText());
                // Some addresses point at a specific path or subdomain rather than a site root.
                // The whole literal is passed through unchanged, and nothing here adds, trims or
                // checks any part of it.
                intent.putExtra("url","http://jn.fang.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_zd:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhZd.getText());
                intent.putExtra("url","https://mzd.diyifanwen.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mt:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMt.getText());
                intent.putExtra("url","http://jn.meituan.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mkbl:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMkbl.getText());
                intent.putExtra("url","http://m.makepolo.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_music:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMusic.getText());
                intent.putExtra("url","http://music.163.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mls:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMls.getText());
                intent.putExtra("url","http://www.meilishuo.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_qnw:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhQnw.getText());
                intent.putExtra("url","https://www.qunar.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_mll:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhMll.getText());
                intent.putExtra("url","http://www.meilele.com/jinan/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_smpp:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhSmpp.getText());
                intent.putExtra("url","http://www.simuwang.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_ljf:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhLjf.getText());
                intent.putExtra("url","https://www.6.cn");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_hqsb:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhHqsb.getText());
                intent.putExtra("url","http://www.huanqiu.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_jyd:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhJyd.getText());
                // Long paths like this one are sent exactly as written; if the page moves, only
                // this literal needs editing and the label, field and id stay the same.
                intent.putExtra("url","http://www.meitan315.com/web/userAction_appIndex.html");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_hmjj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhHmjj.getText());
                intent.putExtra("url","http://www.howbuy.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_zczx:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhZczx.getText());
                intent.putExtra("url","http://www.sci99.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_yk:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhYk.getText());
                // This address includes a query string. It travels as one literal inside the "url"
                // extra, and nothing in this class encodes, parses or appends to it.
                intent.putExtra("url","http://m.toutiao.com/?W2atIF=1");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_bh:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhBh.getText());
                intent.putExtra("url","http://www.baihe.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_lrlz:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhLrlz.getText());
                intent.putExtra("url","http://www.lrlz.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_aqgy:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhAqgy.getText());
                intent.putExtra("url","http://www.ipart.cn/portability/ad_reception.php");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_qczj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhQczj.getText());
                intent.putExtra("url","http://www.autohome.com.cn");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_fh:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhFh.getText());
                intent.putExtra("url","http://www.ifeng.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_r360:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhR360.getText());
                // Addresses mix http and https schemes. The scheme is part of each literal, so
                // whether a plain http page loads is decided by the web screen and the platform's
                // network settings, not by this handler.
                intent.putExtra("url","https://www.rong360.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_wyzx:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhWyzx.getText());
                intent.putExtra("url","http://www.wyzxwk.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_dfcf:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhDfcf.getText());
                intent.putExtra("url","http://www.eastmoney.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_yhcq:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhYhcq.getText());
                intent.putExtra("url","http://www.yhcqw.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_cgw:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhCgw.getText());
                intent.putExtra("url","http://www.caogen.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_qhrb:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhQhrb.getText());
                intent.putExtra("url","http://www.qhrb.com.cn/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_hjzb:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhHjzb.getText());
                intent.putExtra("url","http://www.huajiao.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_blsh:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhBlsh.getText());
                intent.putExtra("url","https://www.benlai.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_7t:
                intent = new Intent(this, WzdhWeb.class);
                // The title comes from whichever field the case names, not from the tapped view
                // itself. When copying a case for a new site, change the field as well as the id
                // and address, or the page opens under another label's title.
                intent.putExtra("title",tvWzdh7t.getText());
                intent.putExtra("url","http://www.podinns.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_hcw:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhHcw.getText());
                intent.putExtra("url","http://www.hc360.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_dhw:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhDhw.getText());
                intent.putExtra("url","http://seller.dhgate.com");
                startActivity(intent);
                // Each case keeps the same four steps in the same order; the extras must be put
                // before startActivity, because the Intent is delivered as it stands at that call.
                break;
            case R.id.tv_wzdh_58:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdh58.getText());
                intent.putExtra("url","http://wz.58.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_jmyp:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhJmyp.getText());
                intent.putExtra("url","http://bj.jumei.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_sfyx:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhSfyx.getText());
                intent.putExtra("url","http://www.sfbest.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_s8:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhS8.getText());
                intent.putExtra("url","http://www.super8.com.cn");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_za:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhZa.getText());
                intent.putExtra("url","http://www.zhenai.com/zhuanti/zawhydlsjb812");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_rl:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhRl.getText());
                intent.putExtra("url","http://www.rayli.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_sh:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhSh.getText());
                intent.putExtra("url","http://www.xinhuanet.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_xhs:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhXhs.getText());
                intent.putExtra("url","http://www.xinhuanet.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_ljs:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhLjs.getText());
                intent.putExtra("url","http://www.lu.com/activity/app201307/index.html");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_zhjs:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhZhjs.getText());
                intent.putExtra("url","http://military.china.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_didi:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhDidi.getText());
                intent.putExtra("url","http://www.xiaojukeji.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_rj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhRj.getText());
                intent.putExtra("url","http://www.bthhotels.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_tq:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhTq.getText());
                intent.putExtra("url","http://www.weather.com.cn/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_ofo:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhOfo.getText());
                intent.putExtra("url","http://www.ofo.so/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_xq:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhXq.getText());
                intent.putExtra("url","http://www.xi-qu.net/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_nfzm:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhNfzm.getText());
                intent.putExtra("url","http://www.infzm.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_elm:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhElm.getText());
                intent.putExtra("url","https://www.ele.me");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_kd:
                intent = new Intent(this, WzdhWeb.class);
                // If a label's text is empty, the title extra is an empty CharSequence rather than
                // null, because a TextView's getText() does not return null.
                intent.putExtra("title",tvWzdhKd.getText());
                intent.putExtra("url","https://www.ickd.cn/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_wnc:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhWnc.getText());
                intent.putExtra("url","https://www.51240.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_zgjj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhZgjj.getText());
                intent.putExtra("url","http://www.ce.cn");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_tn:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhTn.getText());
                intent.putExtra("url","http://www.tuniu.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_wx:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhWx.getText());
                intent.putExtra("url","http://www.qidian.com/");
                startActivity(intent);
                break;
            // The case label and the field read on the next lines share the same suffix after
            // tv_wzdh_, which is the quickest way to confirm a case is wired to the right view.
            case R.id.tv_wzdh_sjjy:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhSjjy.getText());
                intent.putExtra("url","http://www.jiayuan.com/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_zl:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhZl.getText());
                intent.putExtra("url","http://www.womai.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_cctv:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhCctv.getText());
                intent.putExtra("url","http://www.gushiwen.org/");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_ys:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhYs.getText());
                intent.putExtra("url","http://www.cctv.com/");
                startActivity(intent);
                break;
            // Label text is read at tap time, so if code elsewhere changes a label's text after
            // binding, the new text is what gets sent as the title.
            case R.id.tv_wzdh_ckxx:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhCkxx.getText());
                intent.putExtra("url","http://www.cankaoxiaoxi.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_ln:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhLn.getText());
                intent.putExtra("url","https://ln365.kuaizhan.com");
                startActivity(intent);
                break;
            case R.id.tv_wzdh_gj:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhGj.getText());
                intent.putExtra("url","http://jn.ganji.com");
                startActivity(intent);
                break;
            // Last case. A new site's case goes after it, alongside its id at the end of the
            // @OnClick list. The order of cases does not change matching, since each id appears in
            // only one case.
            case R.id.tv_wzdh_ty:
                intent = new Intent(this, WzdhWeb.class);
                intent.putExtra("title",tvWzdhTy.getText());
                intent.putExtra("url","http://www.tianyancha.com/");
                // Like the others, this launch returns immediately. The web screen starts after
                // this handler finishes, and this activity stays alive underneath it.
                startActivity(intent);
                break;
        }
    }
}
