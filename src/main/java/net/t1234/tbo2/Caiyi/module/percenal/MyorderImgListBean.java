/*
 * Wraps a single image string, passed to its constructor, in a public field.
 */
package net.t1234.tbo2.Caiyi.module.percenal;

public class MyorderImgListBean {

    public String imguil;

    public MyorderImgListBean(String imguil){
        this.imguil=imguil;
    }
}
