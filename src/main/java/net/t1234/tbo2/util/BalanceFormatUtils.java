/*
 * Turns amounts into display strings with DecimalFormat patterns: thousands grouping with three,
 * two or one decimal places, two places without grouping, or whole numbers with grouping. Float
 * and String overloads convert their input and delegate to the double versions. Each call builds a
 * new DecimalFormat, so no formatter state is shared. The no-argument constructor makes separators
 * follow the default locale, and rounding is DecimalFormat's default, half-even.
 */
package net.t1234.tbo2.util;

import java.text.DecimalFormat;

public class BalanceFormatUtils {
    /**
     * 将金额格式化为带逗号、保留3位小数显示
     */
    public static String toDot3(float price) {
        return toDot3((double) price);
    }
    public static String toDot3(String price) {
        // Double.valueOf throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so this overload needs a parsable string.
        return toDot3(Double.valueOf(price));
    }


    public static String toDot3(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.000");
        String formatted = price_format.format(price);
        // Exact zero gets a fixed literal, and so does -0.0, which compares equal to zero;
        // DecimalFormat would otherwise print -0.0 as "-0.000". Every other value returns the
        // formatted text, e.g. 1234.5 gives "1,234.500".
        if (price == 0) {
            return "0.000";
        } else if (String.valueOf(price).startsWith("0")) {
            return formatted;
        } else if (formatted.startsWith("-0")) {
            return formatted;
        } else {
            return formatted;
        }
    }
    /**
     * 将金额格式化为带逗号、保留1位小数显示
     */
    public static String toDot1(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.0");
        String formatted = price_format.format(price);
        if (price == 0) {
            return "0.0";
        } else if (String.valueOf(price).startsWith("0")) {
            return formatted;
        } else if (formatted.startsWith("-0")) {
            return formatted;
        } else {
            return formatted;
        }
    }


    /**
     * 将金额格式化为带逗号、保留2位小数显示
     */
    public static String toStandardBalanceOneZero(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.00");
        String formatted = price_format.format(price);
        if (price == 0) {
            return "0.00";
        } else if (String.valueOf(price).startsWith("0")) {
            return formatted;
        } else if (formatted.startsWith("-0")) {
            return formatted;
        } else {
            return formatted;
        }
    }

    /**
     * 将特惠金额保留1位小数后补一个0显示
     */
    public static String toSpecialPrice(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.0");
        String formatted = price_format.format(price);
        if (price == 0) {
            return "0.0";
        } else {
            // The amount is formatted to one place and a literal zero is appended, so the second
            // decimal is always 0: 12.34 becomes "12.3", then "12.30". Zero returns "0.0" with no
            // zero appended.
            return formatted + "0";
        }
    }

    /**
     * 格式化为带逗号、保留2位小数的显示，为0时返回"0"
     */
    public static String toNormalBalance(float price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.00");
        String formatted = price_format.format(price);
        // Unlike the toStandardBalance family, zero returns "0" with no decimals. Other values
        // keep two places, e.g. 1234.5 gives "1,234.50".
        if (price == 0f) {
            return "0";
        } else {
            return formatted;
        }
    }

    /**
     * 格式化为带逗号、保留2位小数的显示，为0时返回"0"
     */
    public static String toNormalBalance(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.00");
        String formatted = price_format.format(price);
        if (price == 0) {
            return "0";
        } else {
            return formatted;
        }
    }

    /**
     * 格式化为不带逗号、保留2位小数的显示，为0时返回"0"
     */
    public static String toDotNormalBalance(double price) {
        DecimalFormat price_format = new DecimalFormat();
        // This pattern has no grouping, so 1234.5 gives "1234.50"; zero still returns "0".
        price_format.applyPattern("0.00");
        String formatted = price_format.format(price);
        if (price == 0) {
            return "0";
        } else {
            return formatted;
        }
    }

    /**
     * 格式化成标准的 带逗号和小数的 显示
     *
     * @return 逗号+点
     */
    public static String toStandardBalance(float price) {
        return toStandardBalance((double) price);
    }

    /**
     * 格式化成标准的 带逗号和小数的 显示
     *
     * @return 逗号+点
     */
    public static String toStandardBalance(String price) {
        double parsePrice=0.0;
        try {
             // Null or unparsable text is caught and leaves parsePrice at 0.0, so the result is
             // "0.00" rather than an exception.
             parsePrice = Double.parseDouble(price);
        }catch (Exception e){
        }
        return toStandardBalance(parsePrice);
    }


    public static String toStandardBalance(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern("##,##0.00");
        String formatted = price_format.format(price);
        if (price == 0) {
            return "0.00";
        } else if (String.valueOf(price).startsWith("0")) {
            return formatted;
        } else if (formatted.startsWith("-0")) {
            return formatted;
        } else {
            return formatted;
        }
    }

    /**
     * 格式化成标准的 带逗号的无点显示
     *
     * @return 逗号
     */
    public static String toStandardBalanceNoDot(String priceStr) {
        // Unlike toStandardBalance(String), parse failures are not caught here and reach the
        // caller.
        double price = Double.parseDouble(priceStr);
        DecimalFormat price_format = new DecimalFormat();
        // The pattern has no fraction digits and a grouping size of 3, so the value is rounded
        // half-even to a whole number: 1234.6 gives "1,235" and 1234.5 gives "1,234".
        price_format.applyPattern(",###");
        return price_format.format(price);
    }

    /**
     * 格式化成标准的 带逗号的无点显示
     *
     * @return 逗号
     */
    public static String toStandardBalanceNoDot(float price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern(",###");
        return price_format.format(price);
    }

    /**
     * 格式化成标准的 带逗号的无点显示
     *
     * @return 逗号
     */
    public static String toStandardBalanceNoDot(double price) {
        DecimalFormat price_format = new DecimalFormat();
        price_format.applyPattern(",###");
        return price_format.format(price);
    }

}
