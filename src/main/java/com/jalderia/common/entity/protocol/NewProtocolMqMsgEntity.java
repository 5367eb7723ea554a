/*
 * Names the protocol envelope used as an MQ message; it adds nothing to BaseNewProtocolEntity.
 */
package com.jalderia.common.entity.protocol;

public class NewProtocolMqMsgEntity extends BaseNewProtocolEntity {
}
