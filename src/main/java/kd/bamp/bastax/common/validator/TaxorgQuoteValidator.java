/*
 * Checks whether any of a list of tax organizations is still referenced by business records, and
 * returns the first referencing entity found or null. Candidate entity names come from
 * QuoteOrgEntityEnum. Only names that are present in bos_entityobject and whose metadata has a
 * non-empty alias are checked. Each is checked with an existence query over its configured
 * organization fields.
 */
package kd.bamp.bastax.common.validator;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bamp.bastax.common.enums.QuoteOrgEntityEnum;
import kd.bamp.bastax.common.util.StringUtil;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * <pre>
 * desc     :（R&A）税务组织变更引用校验
 * </pre>
 */
public class TaxorgQuoteValidator {

    private static Log logger = LogFactory.getLog(TaxorgQuoteValidator.class);

    public static final String BOS_ENTITYOBJECT = "bos_entityobject";

    /**
     * 校验税务组织是否被业务实体引用
     *
     * @param orgIds
     * @return 引用实体，无引用时返回 null
     */
    public static QuoteOrgEntityEnum validatorTaxOrgQuote(List<Long> orgIds) {
        logger.info("TaxorgQuoteValidator begin validatorTaxOrgQuote");
        // Entity names from every enum constant are matched against the id column of
        // bos_entityobject, so only entities registered there are examined.
        List<String> ids = Arrays.stream(QuoteOrgEntityEnum.values()).map(o -> o.getEntityName())
                .collect(Collectors.toList());
        DynamicObjectCollection collection = QueryServiceHelper.query(BOS_ENTITYOBJECT, "number,id",
                new QFilter[]{new QFilter("id", QCP.in, ids)});
        if (null != collection && collection.size() > 0) {
            for (int i = 0; i < collection.size(); i++) {
                String entityName = collection.get(i).getString("number");
                // 校验实体是否存在
                String alias = EntityMetadataCache.getDataEntityType(entityName).getAlias();
                if (StringUtil.isNotEmpty(alias)) {
                    QuoteOrgEntityEnum entityEnum = QuoteOrgEntityEnum.getQuoteEntityEnumByEntityName(entityName);
                    // The enum's select fields form a comma-separated list, and each field is
                    // compared against the given organization ids.
                    String[] fields = StringUtil.split(entityEnum.getSelectFields(), ",");
                    QFilter fieldsQ = QFilter.isNotNull("id");
                    if(fields.length == 1){
                        fieldsQ.and(new QFilter(fields[0], QCP.in, orgIds));
                    }else if(fields.length > 1){
                        QFilter qFilter = new QFilter(fields[0], QCP.in, orgIds);
                        for (int j = 1 ; j < fields.length ; j++){
                            qFilter.or(new QFilter(fields[j], QCP.in, orgIds));
                        }
                        fieldsQ.and(qFilter);
                    }else {
                        // With no fields the filter becomes id not null and id null, which matches
                        // no record, so such an entity never counts as referencing.
                        fieldsQ.and(QFilter.isNull("id"));
                    }

                    QFilter[] qFilter = new QFilter[]{fieldsQ};
                    // The first entity with a matching record is returned, in the order the rows
                    // came back, and later entities are not checked.
                    if (QueryServiceHelper.exists(entityName, qFilter)) {
                        logger.info("TaxorgQuoteValidator exists quote");
                        return entityEnum;
                    }

                }
            }

        }
        logger.info("TaxorgQuoteValidator not exists quote");
        // Also reached when bos_entityobject returns no rows for the enum's entity names.
        return null;
    }
}
