/*
 * Adds to field resolution a default package for type names and accessors for the record,
 * select-all and repository-name fields.
 */
package com.prilavia.query.impl;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxFieldResolver;

public interface QueryFieldResolver<REC> extends IdxFieldResolver<REC>
{
	void setDefaultPackage(String defaultPackage);

	public IdxField<REC, REC> getRecordField();

	public IdxField<REC, ?> getSelectAllField();

	public IdxField<REC, String> getRepositoryNameField();
}
