/*
 * Lists permission item identifiers for view, add and edit as opaque strings.
 */
package kd.bamp.bastax.common.constant;

public interface PermItemConst {

	public static final String  VIEW = 	"47150e89000000ac"; //查看

	public static final String  ADDNEW=	"47156aff000000ac"; //新增

	public static final String  EDIT=	"4715a0df000000ac"; //编辑
}
