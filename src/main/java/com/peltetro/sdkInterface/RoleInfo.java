package com.peltetro.sdkInterface;

/**
 * 角色信息，SDKDelegateInterface.setRoleData 的参数.
 */
public class RoleInfo {
}
