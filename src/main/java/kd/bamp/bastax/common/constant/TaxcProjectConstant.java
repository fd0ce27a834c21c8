/*
 * Names the fields of the tax-project entity and its two filing entries, together with the
 * bill-status codes and QFilter factories for org, tax organization, number and id. QueryFiled
 * selects the header fields, both entry names and each dotted entry field, so one query reaches
 * the project and its filing rows. The factories narrow rows by one value or by many: a single
 * value becomes an "=" condition, and a list becomes "in". The "A", "B" and "C" codes are the same
 * strings as in StageConstant and behind BillStatusConstant's filters.
 */
package kd.bamp.bastax.common.constant;

import java.util.List;

import kd.bos.orm.query.QFilter;

/**
 * @description: 项目常量
 */

public class TaxcProjectConstant {

    /**
     * 纳税项目实体标识
     */
    public static final String ENTITYNAME = "bastax_taxproject";

    /**
     * ID主键
     */
    public static final String ID = "id";
    /**
     * 编码
     */
    public static final String NUMBER = "number";

    /**
     * 名称
     */
    public static final String NAME = "name";

    /**
     * 数据状态
     */
    public static final String STATUS = "status";

    /**
     * 创建人
     */
    public static final String CREATOR = "creator";

    /**
     * 修改人
     */
    public static final String MODIFIER = "modifier";

    /**
     * 是否启用
     */
    public static final String ENABLE = "enable";

    /**
     * 创建时间
     */
    public static final String CREATETIME = "createtime";

    /**
     * 修改时间
     */
    public static final String MODIFYTIME = "modifytime";

    /**
     * 主数据ID
     */
    public static final String MASTERID = "masterid";

    /**
     * 组织
     */
    public static final String ORG = "org";

    /**
     * 纳税组织
     */
    public static final String TAXORG = "taxorg";

    /**
     * 基础项目
     */
    public static final String BASEPROJECT = "baseproject";

    /**
     * 开发商组织
     */
    public static final String GROUP = "group";

    /**
     * 管理机构
     */
    public static final String TAXORGAN = "taxorgan";

    /**
     * 项目所在地
     */
    public static final String PROJECTLOCATION = "projectlocation";

    /**
     * 经营范围
     */
    public static final String DESC = "desc";

    /**
     * 征收方式
     */
    public static final String ZSFS = "zsfs";

    /**
     * 基础预征率
     */
    public static final String SYSLZSL = "syslzsl";

    /**
     * 税款缴纳及减免方法
     */
    public static final String SYJHJSFF = "syjhjsff";

    /**
     * 税务取主要适用范围
     */
    public static final String SWQSYTFL = "swqsytfl";

    /**
     * 成本分期
     */
    public static final String CBFQ = "cbfq";

    /**
     * 土地增值税备案管理
     */
    public static final String TDZZSENTRYENTITY = "tdzzsentryentity";

    /**
     * 所得税备案管理
     */
    public static final String SDSENTRYENTITY = "sdsentryentity";

    /**
     * 序号
     */
    public static final String TDZZSENTRYENTITY_SEQ = "tdzzsentryentity.seq";

    /**
     * 适用范围
     */
    public static final String TDZZSENTRYENTITY_SWYT = "tdzzsentryentity.swyt";

    /**
     * 预征率
     */
    public static final String TDZZSENTRYENTITY_YZL = "tdzzsentryentity.yzl";

    /**
     * 有效期(起)
     */
    public static final String TDZZSENTRYENTITY_YXQQ = "tdzzsentryentity.yxqq";

    /**
     * 有效期(至)
     */
    public static final String TDZZSENTRYENTITY_YXQZ = "tdzzsentryentity.yxqz";

    /**
     * 序号
     */
    public static final String SDSENTRYENTITY_SEQ = "sdsentryentity.seq";

    /**
     * 预计毛利率
     */
    public static final String SDSENTRYENTITY_YJMLL = "sdsentryentity.yjmll";

    /**
     * 有效期(起)
     */
    public static final String SDSENTRYENTITY_SDSYXQQ = "sdsentryentity.sdsyxqq";

    /**
     * 有效期(至)
     */
    public static final String SDSENTRYENTITY_SDSYXQZ = "sdsentryentity.sdsyxqz";

    /**
     * Thirty-three keys in declaration order: ten common fields, twelve project fields, the two
     * entry names, then five tdzzsentryentity paths and four sdsentryentity paths. The string is
     * built once at class initialization. Adding a field means declaring a constant and inserting
     * a term here in the matching position, and the field must exist in the entity model or the
     * select list will name an unknown key.
     */
    public static final String QueryFiled = ID + "," + NUMBER + "," + NAME + "," + STATUS + "," + CREATOR + "," + MODIFIER +
            "," + ENABLE + "," + CREATETIME + "," + MODIFYTIME + "," + MASTERID + "," + ORG + "," + TAXORG + "," +
            BASEPROJECT + "," + GROUP + "," + TAXORGAN + "," + PROJECTLOCATION + "," + DESC + "," + ZSFS + "," +
            SYSLZSL + "," + SYJHJSFF + "," + SWQSYTFL + "," + CBFQ + "," + TDZZSENTRYENTITY + "," + SDSENTRYENTITY + "," +
            TDZZSENTRYENTITY_SEQ + "," + TDZZSENTRYENTITY_SWYT + "," + TDZZSENTRYENTITY_YZL + "," + TDZZSENTRYENTITY_YXQQ + "," +
            TDZZSENTRYENTITY_YXQZ + "," + SDSENTRYENTITY_SEQ + "," + SDSENTRYENTITY_YJMLL + "," + SDSENTRYENTITY_SDSYXQQ + "," +
            SDSENTRYENTITY_SDSYXQZ;
    /**
     * 新增实体状态标识
     */
    public static final String NEWADD = "A";

    /**
     * 提交实体状态标识
     */
    public static final String SUBMIT = "B";

    /**
     * 审核实体状态标识
     */
    public static final String AUDIT = "C";

    /**
     * 通过组织过滤数据行
     *
     * @param orgId
     * @return
     */
    public static QFilter orgQFilter(Long orgId) {
        // Matches the org field against one id; orgsQFilter below is the list version under a
        // different name.
        return new QFilter(ORG, "=", orgId);
    }


    /**
     * 通过多个组织过滤数据行
     *
     * @param orgIds
     * @return
     */
    public static QFilter orgsQFilter(List<Long> orgIds) {
        // An "in" condition that matches any row whose org is one of the listed ids.
        return new QFilter(ORG, "in", orgIds);
    }

    /**
     * 通过纳税组织过滤数据行
     *
     * @param taxOrgId
     * @return
     */
    public static QFilter taxOrgQFilter(Long taxOrgId) {
        // taxOrgQFilter is overloaded: a Long gives "=", and a List gives "in".
        return new QFilter(TAXORG, "=", taxOrgId);
    }


    /**
     * 通过多个纳税组织过滤数据行
     *
     * @param taxOrgIds
     * @return
     */
    public static QFilter taxOrgQFilter(List<Long> taxOrgIds) {
        // Takes a list of tax-organization ids and matches any row whose taxorg is one of them.
        return new QFilter(TAXORG, "in", taxOrgIds);
    }

    /**
     * 通过多个编码过滤数据行
     *
     * @param numbers
     * @return
     */
    public static QFilter number(List<String> numbers) {
        // Named number rather than numberQFilter, and this class offers no single-number filter.
        return new QFilter(NUMBER, "in", numbers);
    }

    /**
     * 通过多个ID过滤数据行
     *
     * @param ids
     * @return
     */
    public static QFilter idsQFilter(List<Long> ids) {
        // Matches any row whose id is in the list; this class has no single-id filter.
        return new QFilter(ID, "in", ids);
    }

}
