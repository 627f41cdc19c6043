/*
 * Maps a bank code string to the drawable resource id of that bank's logo with a case-sensitive
 * string switch. Null, "morenBank" and any code not listed all get the default icon.
 */
package net.t1234.tbo2.util;

import net.t1234.tbo2.R;

public class BankIconUtils {
    // 获取对应的银行 logo
    public static int getIconId(String bankCardCode) {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (bankCardCode == null) return R.drawable.bank_ic_defaunt;
        // The default is set before the switch so unmatched codes, e.g. a lower-case "icbc", also
        // return it.
        int iconId = R.drawable.bank_ic_defaunt;
        switch (bankCardCode) {
            case "morenBank":
                iconId =R.drawable.bank_ic_defaunt;
                break;
            case "ICBC":
                iconId = R.drawable.bank_ic_gs;
                break;
            case "HXBANK":
                iconId = R.drawable.bank_ic_hx;
                break;
            case "CEB":
                iconId = R.drawable.bank_ic_gd;
                break;
            case "BOC":
                iconId = R.drawable.bank_ic_zg;
                break;
            case "ABC":
                iconId = R.drawable.bank_ic_ny;
                break;
            case "COMM":
                iconId = R.drawable.bank_ic_jt;
                break;
            case "PSBC":
                iconId = R.drawable.bank_ic_yz;
                break;
            case "CCB":
                iconId = R.drawable.bank_ic_js;
                break;
            case "CMB":
                iconId = R.drawable.bank_ic_zs;
                break;
            case "SPDB":
                iconId = R.drawable.bank_ic_pf;
                break;
            case "SPABANK":
                iconId = R.drawable.bank_ic_pa;
                break;
        }
        return iconId;
    }
}
