/*
 * Shows equipment entries in a RecyclerView, one row per entry. Each row has a photo, name, place
 * type, address, and the first door's current and preset temperature. setmData replaces the shared
 * list and redraws it. onBindViewHolder fills each row and attaches three buttons. The first opens
 * EquipmentSetActivity with the entry as JSON. The second opens a 1–10 picker whose choice
 * setTemperature sends to the server. The third hands the row position to the CleanListener. When
 * the server answers with respCode 0, the new preset temperature is written into mData and every
 * row is redrawn.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.EquipmentSetActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddDotBean;
import net.t1234.tbo2.bean.EquipmentListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class EquipmentListAdapter extends RecyclerView.Adapter<EquipmentListAdapter.VegeChooseHolder> {

    /**
     * Stays null until setmData is called, and getItemCount treats null as an empty list.
     * setTemperature writes into this same list object.
     */
    private List<EquipmentListBean.Data> mData;

    private Activity context;
    private CleanListener cleanListener;

    public EquipmentListAdapter(Activity context, CleanListener cleanListener) {
        this.context = context;
        this.cleanListener = cleanListener;

        // The picker choices are the strings "1" to "10", so index i holds temperature i+1. For
        // example, index 3 stands for 4 ℃.
        options1Items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            options1Items.add((i + 1) + "");
        }

    }

    public List<EquipmentListBean.Data> getmData() {
        return mData;
    }

    /**
     * The list is kept by reference rather than copied, so later changes made through
     * setTemperature also appear in the caller's list.
     */
    public void setmData(List<EquipmentListBean.Data> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @Override
    public VegeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_list, parent, false);
        return new VegeChooseHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VegeChooseHolder holder, final int position) {
        // Every entry must have at least one door, because the row text and the picker both read
        // only getDoors().get(0).
        final EquipmentListBean.Data data = mData.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.shopping_null);
        // The image address is the prefix and photo fields joined directly. The placeholder
        // drawable is shown until the image loads.
        Glide.with(context).load(data.getPrefix() + data.getPhoto()).apply(options).into(holder.iv_item_image);

        holder.tv_item_name.setText(data.getPlaceName() + data.getCommName());

        holder.tv_current_T.setText("当前温度：" + data.getDoors().get(0).getTemp() + "℃，预设温度：" + data.getDoors().get(0).getPresetTemp() + "℃");//设置当前温度
        // Place type 1 gets the residential community label, and every other value gets the
        // business place label.
        if (data.getPlaceType() == 1) {
            holder.tv_item_type.setText("[住宅小区]");
        } else {
            holder.tv_item_type.setText("[商务场所]");
        }
        holder.tv_item_plance.setText(data.getPlaceProvince() + data.getPlaceCity() + data.getPlaceDistrict() + data.getPlaceAddress());//设置地址


        holder.bt_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EquipmentSetActivity.class);
                // The whole entry goes to the settings screen as a JSON string under this exact
                // key spelling.
                intent.putExtra("EQUOPMENT_DATA", JsonUtils.toJson(data));
                context.startActivity(intent);
            }
        });
        holder.bt_set_T.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current preset so the picker opens on it, plus the device serial that
                // the request needs.
                showPicker(position,data.getDoors().get(0).getPresetTemp(), data.getEquSn());
            }
        });
        holder.bt_sysn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does nothing with this button itself and leaves all of the handling
                // to the listener.
                cleanListener.clean(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class VegeChooseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_image)
        ImageView iv_item_image;
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;
        @BindView(R.id.tv_item_type)
        TextView tv_item_type;
        @BindView(R.id.tv_item_plance)
        TextView tv_item_plance;
        @BindView(R.id.tv_current_T)
        TextView tv_current_T;
        @BindView(R.id.bt_setting)
        Button bt_setting;
        @BindView(R.id.bt_set_T)
        Button bt_set_T;
        @BindView(R.id.bt_sysn)
        Button bt_sysn;

        VegeChooseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /*********************************** 调到选择温度 *****************************************/
    private List<String> options1Items;

    /**
     * Looks for the index whose text equals presetTemp, so a preset of 4 selects index 3. A preset
     * outside 1–10, such as 15, keeps index 0, which shows "1".
     */
    private void showPicker(final int position,int presetTemp, final String equSn) {
        // 设置默认预设温度
        int selectPostion = 0;
        for (int i = 0; i < options1Items.size(); i++) {
            if (presetTemp == Integer.parseInt(options1Items.get(i))) {
                selectPostion = i;
                break;
            }
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            // options1 is an index into options1Items and is turned back into a number, so index 6
            // sends 7. The second and third levels are not used.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                setTemperature(position,equSn, Integer.parseInt(options1Items.get(options1)));
            }
        })
                .setTitleText("请选择温度（℃）")
                .build();
        // The items must be loaded before setSelectOptions, or the selection index would have
        // nothing to point at.
        pvOptions.setPicker(options1Items);
        pvOptions.setSelectOptions(selectPostion);
        pvOptions.show();
    }

    /**
     * 设置温度
     *
     * @param temperature
     */
    private void setTemperature(final int position, String equSn, final int temperature) {
        // The request body comes from OilApi.setEquipmentTemperature and carries the stored user
        // id and token, the device serial and the chosen temperature. position is kept so the
        // reply can update the right entry.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(context);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());
                    AddDotBean addDotBean = new Gson().fromJson(s, AddDotBean.class);
                    // Only respCode 0 changes the list. It updates the first door's preset for
                    // that row and redraws every row. Any other code shows the server's
                    // description as a toast.
                    if (addDotBean.getRespCode() == 0) {
                        mData.get(position).getDoors().get(0).setPresetTemp(temperature);
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(addDotBean.getRespDescription());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only printed, so the row keeps its old
                    // preset and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged, so the user sees no change and no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/vege/equipment/setTemperature", OilApi.setEquipmentTemperature(CommonUtil.getUserId(), CommonUtil.getUserToken(), equSn, temperature));
    }

    /*********************************** 结束 *****************************************/
    public interface CleanListener {
        /**
         * Receives the position of the row whose third button was pressed.
         */
        void clean(int position);
    }

}
