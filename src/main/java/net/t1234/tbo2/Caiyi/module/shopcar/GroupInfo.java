/*
 * Adds no members to BaseInfo; the two-argument constructor passes a group id and name to
 * BaseInfo's constructor, and the other calls its no-argument one.
 */
package net.t1234.tbo2.Caiyi.module.shopcar;

public  class GroupInfo extends BaseInfo {

    public GroupInfo() {
    }

    public GroupInfo(String groupId, String groupName) {
        super(groupId, groupName);
    }
}
