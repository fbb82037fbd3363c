/*
 * Hands out a fresh GridBagConstraints on each call, so callers may change it.
 */
package org.tp23.gui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * GridBagConstraints for a two-column form: label cells, field cells, whole rows and glue.
 */
public class GBCF {
  /**
   * Column 0 keeps its width; column 1 takes the spare width.
   */
  public GridBagConstraints getCell(int row, int column) {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = column;
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    // Two pixels of space on every side of each cell.
    c.insets = new Insets(2, 2, 2, 2);
    if (column > 0) {
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
    }
    return c;
  }

  public GridBagConstraints getSpan(int row) {
    // Takes column 1's fill and spare width, then moves to column 0 and runs to the row's end.
    GridBagConstraints c = getCell(row, 1);
    c.gridx = 0;
    c.gridwidth = GridBagConstraints.REMAINDER;
    return c;
  }

  public GridBagConstraints getVertGlue(int row) {
    GridBagConstraints c = getSpan(row);
    // Takes spare height too, so glue below the last row keeps the rows above it at the top.
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1;
    return c;
  }
}
