/*
 * Names the protocol envelope used for responses; it has no fields beyond BaseNewProtocolEntity.
 */
package com.jalderia.common.entity.protocol;

public class NewProtocolResponseEntity extends BaseNewProtocolEntity {

}
