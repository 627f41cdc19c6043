/*
 * Empty abstract fragment base that adds nothing to BaseFragment, so subclasses get its behavior
 * unchanged.
 */
package net.t1234.tbo2.aajhf.tunyou;

import net.t1234.tbo2.base.BaseFragment;

public abstract class XxFragment extends BaseFragment {
}
