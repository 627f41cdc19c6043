/*
 * Shows a goods list in a RecyclerViewEmptySupport fed by LifeGoodsItemAdapter, with a back button
 * that closes the screen. ButterKnife injects the views once the layout is set.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.LifeGoodsItemAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class GoodsModifyActivity extends AppCompatActivity {

  @BindView(R.id.youpinjiamu_ib_back)
  ImageButton youpinjiamuIbBack;
  @BindView(R.id.rv_goods_list)
  RecyclerViewEmptySupport rvList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_goods_modify);
    // This must come after setContentView, because binding searches the window's content for the
    // views; initData then relies on rvList being set.
    ButterKnife.bind(this);

    initData();
  }

  private void initData() {
    rvList.setLayoutManager(new LinearLayoutManager(this));
    rvList.setAdapter(new LifeGoodsItemAdapter(this));
  }

  @OnClick(R.id.youpinjiamu_ib_back)
  public void onViewClicked() {
    // Closes this screen and returns to whatever started it.
    finish();
  }
}
