// Stands in for com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean (SuspensionIndexBar; not served by the
// registry): the base of list beans that an IndexBar sorts and groups by the pinyin of getTarget().
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {

    /** Set by IndexBar.setmSourceDatas: the pinyin of getTarget() in capitals, and its first letter or "#". */
    private String baseIndexPinyin;
    private String baseIndexTag;

    /** The text the bean is sorted and indexed by, e.g. a name. */
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
