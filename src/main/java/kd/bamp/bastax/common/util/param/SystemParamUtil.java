/*
 * Reads application system parameters from the platform parameter cache for an application number
 * and an organization, either the current request's organization or one passed in. Both lookups
 * turn the application number into its id and query with an AppParam keyed by application id and
 * organization id. The overseas-tax check builds on the explicit-organization lookup.
 */
package kd.bamp.bastax.common.util.param;

import kd.bos.context.RequestContext;
import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * <pre>
 * desc     :（基础服务）税务组织 系统参数工具类
 * </pre>
 */
public class SystemParamUtil {

    /**
     * 获得当前组织的应用系统参数
     *
     * @param appNumber
     * @param paramKey
     */
    public static Object getAppParameter(String appNumber, String paramKey) {
        // The organization comes from the current request context rather than from a parameter.
        long orgId = RequestContext.get().getOrgId();
        AppInfo appInfo = AppMetadataCache.getAppInfo(appNumber);
        String appId = appInfo.getId();
        AppParam apm = new AppParam();
        apm.setAppId(appId);
        apm.setOrgId(orgId);
        return SystemParamServiceHelper.loadAppParameterFromCache(apm, paramKey);
    }

    /**
     * 获得某应用某组织系统参数
     *
     * @param appNumber
     * @param paramKey
     * @param orgId
     * @return 参数值
     */
    public static Object getAppParameter(String appNumber, String paramKey, Long orgId) {
        AppInfo appInfo = AppMetadataCache.getAppInfo(appNumber);
        String appId = appInfo.getId();
        AppParam apm = new AppParam();
        apm.setAppId(appId);
        apm.setOrgId(orgId);
        return SystemParamServiceHelper.loadAppParameterFromCache(apm, paramKey);
    }

    /**
     * 判断税务组织当前是否启用海外业务
     *
     * @param orgId
     * @return 是否启用
     */
    public static boolean isOverseasTaxOrg(Long orgId) {
        boolean isEnable = false;
        Object overseasTax = getAppParameter("tctb", "enableoverseastax", orgId);
        // A null or non-Boolean parameter value counts as not enabled, so only a stored Boolean
        // true gives true.
        if (overseasTax instanceof Boolean && (Boolean) overseasTax) {
            isEnable = true;
        }
        return isEnable;
    }
}
