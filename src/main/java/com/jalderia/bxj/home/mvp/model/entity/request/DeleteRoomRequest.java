/*
 * Holds the three integer ids that pick out one room to delete.
 */
package com.jalderia.bxj.home.mvp.model.entity.request;

public class DeleteRoomRequest {

  public int roomId;
  public int residentialId;
  public int institutionId;

  /**
   * The arguments run institution, residential, room, which is the reverse of the field order, so
   * callers must pass them in that order.
   */
  public DeleteRoomRequest(int institutionId, int residentialId, int roomId) {
    this.roomId = roomId;
    this.residentialId = residentialId;
    this.institutionId = institutionId;
  }
}
