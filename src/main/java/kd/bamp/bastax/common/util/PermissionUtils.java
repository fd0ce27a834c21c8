/*
 * Asks PermissionServiceHelper which orgs a user holds a permission item on, or whether the user
 * has one specific permission. Each lookup first turns an app number into an app id through
 * AppMetadataCache. If that throws, it falls back to the app id in the entity's metadata; a blank
 * app number leaves the app id null. The user defaults to the one on the current request.
 */
package kd.bamp.bastax.common.util;

import kd.bamp.bastax.common.constant.PermItemConst;
import kd.bos.context.RequestContext;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.IFormView;
import kd.bos.mvc.list.ListView;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

import org.apache.commons.lang3.StringUtils;

public class PermissionUtils {

	/**
	 * 获取所有组织权限
	 */
	public static HasPermOrgResult getAllPermOrgs(IFormView view) {
		// Uses the view permission item for the view-based lookup.
		return getAllPermOrgs(view, PermItemConst.VIEW);
	}

	public static HasPermOrgResult getAllPermOrgs(String appNumber, String entityid, String perm) {
		// The current user id is parsed from the request context's string user id.
		long userId = Long.parseLong(RequestContext.get().getUserId());
		return getAllPermOrgsByUserId(appNumber, entityid, perm, userId);
	}

	/**
	 * When appNumber is blank, appid stays null and is passed on as null.
	 */
	public static HasPermOrgResult getAllPermOrgsByUserId(String appNumber, String entityid, String perm, Long userId) {
		String appid = null;
		if (!StringUtils.isBlank(appNumber)) {
			// 先按应用编码获取应用id
			try {
				// Any exception here, such as an unknown app number, switches to the entity
				// metadata lookup.
				appid = AppMetadataCache.getAppInfo(appNumber).getId();
			} catch (Exception ex) {
				// 都获取不到，尝试获取entity元数据
				MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityid);
				appid = mainEntityType.getAppId();
			}
		}

		// A userId that EmptyCheckUtils reports empty is replaced with the current request's user.
		userId = EmptyCheckUtils.isEmpty(userId) ? Long.valueOf(RequestContext.get().getUserId()) : userId;

		return PermissionServiceHelper.getAllPermOrgs(
				userId,
				appid, entityid, perm);
	}

	/**
	 * 获取所有组织权限
	 */
	public static HasPermOrgResult getAllPermOrgs(IFormView view, String perm) {
		String appNumber = view.getFormShowParameter().getAppId();
		String appid = null;
		String entityid = view.getEntityId();
		// For list views, permissions are checked against the bill form the list shows, not the
		// list's own entity.
		if (view instanceof ListView) {
			entityid = ((ListView) view).getBillFormId();
		}
		if (!StringUtils.isBlank(appNumber)) {
			// 先按应用编码获取应用id
			try {
				appid = AppMetadataCache.getAppInfo(appNumber).getId();
			} catch (Exception ex) {
				// 都获取不到，尝试获取entity元数据
				MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityid);
				appid = mainEntityType.getAppId();
			}
		}
		long userId = Long.parseLong(RequestContext.get().getUserId());

		return PermissionServiceHelper.getAllPermOrgs(
				userId,
				appid, entityid, perm);
	}

	/**
	 * 权限校验
	 */
	public static boolean hasSpecificPerm(IFormView view, String perm) {
		String appNumber = view.getFormShowParameter().getAppId();
		String appid = null;
		String entityid = view.getEntityId();
		if (view instanceof ListView) {
			entityid = ((ListView) view).getBillFormId();
		}
		if (!StringUtils.isBlank(appNumber)) {
			// 先按应用编码获取应用id
			try {
				appid = AppMetadataCache.getAppInfo(appNumber).getId();
			} catch (Exception ex) {
				// 都获取不到，尝试获取entity元数据
				MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityid);
				appid = mainEntityType.getAppId();
			}
		}
		// The user comes from getCurrUserId rather than from parsing getUserId as the other
		// methods do.
		long userId = RequestContext.get().getCurrUserId();
		return PermissionServiceHelper.hasSpecificPerm(
				userId,
				appid, entityid, perm);
	}

}
