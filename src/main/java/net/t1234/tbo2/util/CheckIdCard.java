/*
 * Validates bank card numbers with the Luhn check digit.
 */
package net.t1234.tbo2.util;

public class CheckIdCard {
	
	//校验银行卡号最后一位（Luhn 校验码）
	public static boolean checkBankCard(String cardId) {	
		// All characters but the last form the payload, so a one-character card has an empty
		// payload, which yields 'N' and thus false.
		char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
		if (bit == 'N') {
			return false;
		}
		return cardId.charAt(cardId.length() - 1) == bit;
	}
	
	//根据不含校验码的卡号计算 Luhn 校验码
	 public static char getBankCardCheckCode(String nonCheckCodeCardId){              
	        if(nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
	                || !nonCheckCodeCardId.matches("\\d+")) {
	            //如果传的不是数据返回N
	            return 'N';
	        }
	        char[] chs = nonCheckCodeCardId.trim().toCharArray();
	        int luhmSum = 0;
	        // j counts from the right starting at 0, so the payload's last digit is doubled, and
	        // 8*2=16 adds 1+6=7. For "7992739871" the sum is 67, giving check digit 3.
	        for(int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
	            int k = chs[i] - '0';
	            if(j % 2 == 0) {
	                k *= 2;
	                k = k/10+k%10;
	            }
	            luhmSum += k;
	        }
	        return(luhmSum % 10 == 0) ? '0' : (char)((10 - luhmSum % 10) + '0');
	    }
}
