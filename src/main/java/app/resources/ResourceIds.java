/*
 * Holds lookup tables and no behaviour: a long run of public static int fields, each holding a
 * small non-negative value from 0 to 73, followed by public static int arrays of eight-digit and
 * ten-digit int values. A field value works as a zero-based subscript only on arrays longer than
 * that value, so a field and an array are meaningful together only when the array is long enough.
 * All members are static and none is final, so the whole process shares one copy of each value and
 * one object for each array, and Java runs every initializer once, when the class is first
 * initialized. The class is final and declares no methods.
 */
package app.resources;

// Styleable attribute arrays and the attribute indices used to read values from them.
public final class ResourceIds {
  /**
   * The position fields begin here and run up to the first array. None is final, so none is a
   * compile-time constant: Java will not accept one as a switch case label, and every use reads
   * the field's current value at run time rather than a value fixed when the reading code was
   * compiled. An assignment anywhere therefore changes what every later reader sees. For example,
   * attrIndexA0 = 4 read against styleableE, which has six entries, picks position 4, the fifth
   * entry, 2130969721.
   */
  public static int attrIndexA0 = 4;
  /**
   * 28 is the last valid position of a 29-entry array: on styleableA it selects 2130969917, and on
   * styleableH6, also 29 long, it selects 2130969978. On the 27-entry styleableFF the same
   * subscript is two past the end and throws ArrayIndexOutOfBoundsException.
   */
  public static int attrIndexA1 = 28;
  public static int attrIndexA3 = 16;
  public static int attrIndexA5 = 1;
  public static int attrIndexA7 = 6;
  public static int attrIndexA8 = 14;
  /**
   * Values of 42 and above, such as this 68 and its neighbours up to 73, fit only the six arrays
   * with more than 42 entries: styleableEE (127), styleableK2 (124), styleableN2 (122),
   * styleableL2 (115), styleableU22 (76) and styleableL8 (74). The next longest, styleableY0, has
   * 42 entries, so its last position is 41 and subscript 68 throws there.
   */
  public static int attrIndexA9 = 68;
  public static int attrIndexB0 = 5;
  public static int attrIndexB1 = 29;
  /**
   * Declared without an initializer, so Java sets it to 0, the first position. Position 0 exists
   * in every array here except the empty styleableD and styleableZ. The same holds for each other
   * field below that has no initializer, such as attrIndexB6, attrIndexC4 and attrIndexF3.
   */
  public static int attrIndexB2;
  public static int attrIndexB3 = 19;
  public static int attrIndexB5 = 2;
  public static int attrIndexB6;
  public static int attrIndexB7 = 7;
  public static int attrIndexB8 = 15;
  public static int attrIndexB9 = 69;
  public static int attrIndexC0 = 6;
  public static int attrIndexC1 = 30;
  public static int attrIndexC2 = 1;
  public static int attrIndexC3 = 20;
  public static int attrIndexC4;
  public static int attrIndexC5 = 3;
  public static int attrIndexC6 = 2;
  public static int attrIndexC7 = 8;
  public static int attrIndexC8 = 16;
  public static int attrIndexC9 = 70;
  public static int attrIndexD0 = 7;
  public static int attrIndexD1 = 31;
  public static int attrIndexD3 = 21;
  public static int attrIndexD4 = 1;
  public static int attrIndexD5 = 4;
  public static int attrIndexD6 = 3;
  public static int attrIndexD7 = 9;
  public static int attrIndexD8 = 17;
  public static int attrIndexD9 = 71;
  public static int attrIndexE0 = 8;
  public static int attrIndexE1 = 32;
  public static int attrIndexE4 = 2;
  public static int attrIndexE5 = 5;
  public static int attrIndexE6 = 4;
  public static int attrIndexE7 = 10;
  public static int attrIndexE8 = 18;
  public static int attrIndexE9 = 72;
  public static int attrIndexF0 = 9;
  public static int attrIndexF1 = 33;
  public static int attrIndexF3;
  public static int attrIndexF4 = 3;
  public static int attrIndexF5 = 6;
  public static int attrIndexF6 = 5;
  public static int attrIndexF7 = 11;
  public static int attrIndexF8 = 19;
  /**
   * 73 is the largest value among the position fields. It is the last slot of the 74-entry
   * styleableL8, where it selects 2130969724. Inserting one entry anywhere before that slot pushes
   * 2130969724 to position 74, and this subscript then reads whatever the insertion moved into
   * position 73.
   */
  public static int attrIndexF9 = 73;
  public static int attrIndexG;
  public static int attrIndexG0 = 10;
  public static int attrIndexG1 = 34;
  public static int attrIndexG2;
  public static int attrIndexG3 = 1;
  public static int attrIndexG5 = 7;
  public static int attrIndexG6 = 6;
  public static int attrIndexG7 = 12;
  public static int attrIndexG8 = 20;
  /**
   * Position 1 is the second entry, so it needs an array of at least two. Against a single-entry
   * array such as styleableB, styleableC, styleableT0, styleableS2 or styleableJ8 it throws
   * ArrayIndexOutOfBoundsException, while against styleableF it selects 2130969212.
   */
  public static int attrIndexH = 1;
  public static int attrIndexH0 = 11;
  public static int attrIndexH1 = 35;
  public static int attrIndexH2 = 1;
  public static int attrIndexH3 = 2;
  public static int attrIndexH4;
  public static int attrIndexH5 = 8;
  public static int attrIndexH6 = 7;
  public static int attrIndexH7 = 13;
  public static int attrIndexH8 = 21;
  public static int attrIndexH9;
  public static int attrIndexI = 2;
  public static int attrIndexI0 = 12;
  public static int attrIndexI1 = 36;
  public static int attrIndexI2 = 2;
  public static int attrIndexI3 = 3;
  public static int attrIndexI4 = 1;
  public static int attrIndexI5 = 9;
  public static int attrIndexI6 = 8;
  public static int attrIndexI7 = 14;
  public static int attrIndexI8 = 22;
  public static int attrIndexI9 = 1;
  public static int attrIndexJ = 3;
  public static int attrIndexJ0 = 13;
  public static int attrIndexJ1 = 37;
  public static int attrIndexJ5 = 10;
  public static int attrIndexJ6 = 9;
  public static int attrIndexJ7 = 15;
  public static int attrIndexJ8 = 23;
  public static int attrIndexJ9 = 2;
  public static int attrIndexK = 4;
  public static int attrIndexK0 = 14;
  /**
   * Counting starts at 0, so 39 names the fortieth entry. Read against the 42-entry styleableY0 it
   * selects 2130969652, the entry just after the pair 2130969631 and 2130969639 at positions 37
   * and 38.
   */
  public static int attrIndexK1 = 39;
  public static int attrIndexK3 = 1;
  public static int attrIndexK4;
  public static int attrIndexK5 = 11;
  public static int attrIndexK6 = 10;
  public static int attrIndexK7 = 16;
  public static int attrIndexK8 = 24;
  public static int attrIndexL = 5;
  public static int attrIndexL0 = 15;
  public static int attrIndexL1 = 40;
  public static int attrIndexL3 = 2;
  public static int attrIndexL4 = 1;
  public static int attrIndexL5 = 12;
  public static int attrIndexL6 = 11;
  public static int attrIndexL7 = 17;
  public static int attrIndexL8 = 25;
  public static int attrIndexM = 6;
  public static int attrIndexM0 = 16;
  public static int attrIndexM1 = 41;
  public static int attrIndexM3 = 3;
  public static int attrIndexM5 = 13;
  public static int attrIndexM6 = 12;
  public static int attrIndexM7 = 18;
  public static int attrIndexM8 = 26;
  public static int attrIndexM9;
  public static int attrIndexN = 7;
  public static int attrIndexN0 = 17;
  public static int attrIndexN3 = 4;
  public static int attrIndexN4;
  public static int attrIndexN5 = 14;
  public static int attrIndexN6 = 13;
  public static int attrIndexN7 = 19;
  public static int attrIndexN8 = 27;
  public static int attrIndexN9 = 1;
  public static int attrIndexO = 8;
  public static int attrIndexO0 = 18;
  public static int attrIndexO1;
  public static int attrIndexO3 = 5;
  public static int attrIndexO4 = 1;
  public static int attrIndexO5 = 15;
  public static int attrIndexO6 = 14;
  public static int attrIndexO7 = 20;
  public static int attrIndexO8 = 28;
  public static int attrIndexO9 = 2;
  public static int attrIndexP = 9;
  public static int attrIndexP0 = 19;
  public static int attrIndexP1 = 1;
  public static int attrIndexP3 = 7;
  public static int attrIndexP4 = 2;
  public static int attrIndexP6 = 15;
  public static int attrIndexP7 = 21;
  public static int attrIndexP8 = 29;
  public static int attrIndexP9 = 3;
  public static int attrIndexQ = 10;
  public static int attrIndexQ0 = 20;
  public static int attrIndexQ1 = 2;
  public static int attrIndexQ3 = 8;
  public static int attrIndexQ4 = 3;
  public static int attrIndexQ6 = 16;
  public static int attrIndexQ7 = 22;
  public static int attrIndexQ8 = 30;
  public static int attrIndexQ9 = 4;
  public static int attrIndexR = 11;
  public static int attrIndexR0 = 21;
  public static int attrIndexR1 = 3;
  public static int attrIndexR3 = 9;
  public static int attrIndexR4 = 4;
  public static int attrIndexR6 = 17;
  public static int attrIndexR7 = 23;
  public static int attrIndexR8 = 31;
  public static int attrIndexR9 = 5;
  /**
   * A 12 is one past the end of each 12-entry array, such as styleableL22, styleableR22,
   * styleableC6 and styleableU9, whose last positions are 11. Subscripts must stay strictly below
   * an array's length.
   */
  public static int attrIndexS = 12;
  public static int attrIndexS0 = 23;
  public static int attrIndexS1 = 4;
  public static int attrIndexS3 = 10;
  public static int attrIndexS4 = 5;
  public static int attrIndexS6 = 18;
  public static int attrIndexS7 = 24;
  public static int attrIndexS8 = 32;
  public static int attrIndexS9 = 6;
  public static int attrIndexT = 13;
  public static int attrIndexT1 = 5;
  public static int attrIndexT4 = 6;
  public static int attrIndexT6 = 19;
  public static int attrIndexT7 = 25;
  public static int attrIndexT8 = 33;
  public static int attrIndexT9 = 7;
  public static int attrIndexU = 14;
  public static int attrIndexU1 = 6;
  public static int attrIndexU3;
  public static int attrIndexU6 = 20;
  public static int attrIndexU7 = 26;
  public static int attrIndexU8 = 34;
  public static int attrIndexV = 15;
  public static int attrIndexV3 = 1;
  public static int attrIndexV4;
  public static int attrIndexV6 = 21;
  public static int attrIndexV8 = 35;
  /**
   * 16 equals the length of styleableY5 and of styleableV7, so it throws against either of them.
   * Against the 17-entry styleableQ0 it is the last position and selects 2130969605.
   */
  public static int attrIndexW = 16;
  public static int attrIndexW0 = 3;
  public static int attrIndexW1;
  public static int attrIndexW3 = 2;
  public static int attrIndexW4 = 1;
  public static int attrIndexW6 = 22;
  public static int attrIndexW7;
  public static int attrIndexW8 = 36;
  public static int attrIndexX = 17;
  public static int attrIndexX1 = 1;
  public static int attrIndexX3 = 3;
  public static int attrIndexX4 = 2;
  public static int attrIndexX5;
  public static int attrIndexX6 = 23;
  public static int attrIndexX7 = 1;
  public static int attrIndexX8 = 37;
  public static int attrIndexY = 18;
  public static int attrIndexY1 = 2;
  public static int attrIndexY3 = 4;
  public static int attrIndexY6 = 24;
  public static int attrIndexY7 = 2;
  public static int attrIndexY8 = 38;
  public static int attrIndexZ = 19;
  public static int attrIndexZ0;
  public static int attrIndexZ3 = 5;
  public static int attrIndexZ4;
  public static int attrIndexZ5;
  public static int attrIndexZ7 = 3;
  public static int attrIndexZ8 = 39;
  /**
   * Java names are case-sensitive, so attrIndexa0, holding 20, and attrIndexA0, holding 4, are
   * separate fields, and assigning one leaves the other unchanged. The same applies to every
   * lower-case name below that has an upper-case twin above.
   */
  public static int attrIndexa0 = 20;
  public static int attrIndexa1 = 1;
  public static int attrIndexa2;
  public static int attrIndexa4 = 6;
  public static int attrIndexa5 = 1;
  public static int attrIndexa6 = 1;
  public static int attrIndexa8 = 4;
  public static int attrIndexa9 = 40;
  public static int attrIndexb0 = 21;
  public static int attrIndexb1 = 3;
  public static int attrIndexb2 = 1;
  public static int attrIndexb4 = 7;
  public static int attrIndexb5 = 2;
  public static int attrIndexb7;
  public static int attrIndexb8 = 5;
  public static int attrIndexb9 = 41;
  public static int attrIndexc0 = 22;
  public static int attrIndexc1 = 4;
  public static int attrIndexc3;
  public static int attrIndexc4 = 8;
  public static int attrIndexc7 = 1;
  public static int attrIndexc8 = 6;
  public static int attrIndexc9 = 42;
  public static int attrIndexd0 = 23;
  public static int attrIndexd1 = 5;
  public static int attrIndexd2;
  public static int attrIndexd3 = 1;
  public static int attrIndexd4 = 9;
  public static int attrIndexd7 = 2;
  public static int attrIndexd8 = 7;
  public static int attrIndexd9 = 43;
  public static int attrIndexe0 = 24;
  public static int attrIndexe1 = 6;
  public static int attrIndexe2 = 1;
  public static int attrIndexe3 = 2;
  public static int attrIndexe5;
  public static int attrIndexe7 = 3;
  public static int attrIndexe8 = 8;
  public static int attrIndexe9 = 44;
  public static int attrIndexf0 = 25;
  public static int attrIndexf1 = 7;
  public static int attrIndexf2 = 2;
  public static int attrIndexf3 = 3;
  public static int attrIndexf4;
  public static int attrIndexf5 = 1;
  public static int attrIndexf6;
  public static int attrIndexf7 = 4;
  public static int attrIndexf8 = 9;
  public static int attrIndexf9 = 45;
  public static int attrIndexg0 = 26;
  public static int attrIndexg1 = 8;
  public static int attrIndexg3 = 4;
  public static int attrIndexg4 = 1;
  public static int attrIndexg5 = 2;
  public static int attrIndexg7 = 5;
  public static int attrIndexg8 = 10;
  public static int attrIndexg9 = 46;
  public static int attrIndexh1 = 9;
  public static int attrIndexh3 = 5;
  public static int attrIndexh4 = 2;
  public static int attrIndexh5 = 3;
  public static int attrIndexh7 = 6;
  public static int attrIndexh8 = 12;
  public static int attrIndexh9 = 47;
  public static int attrIndexi0 = 1;
  public static int attrIndexi1 = 10;
  public static int attrIndexi3 = 6;
  public static int attrIndexi4 = 3;
  public static int attrIndexi5 = 4;
  public static int attrIndexi7 = 7;
  public static int attrIndexi8 = 14;
  public static int attrIndexi9 = 48;
  public static int attrIndexj0 = 2;
  public static int attrIndexj1 = 11;
  public static int attrIndexj4 = 4;
  public static int attrIndexj6;
  public static int attrIndexj7 = 8;
  public static int attrIndexj9 = 49;
  public static int attrIndexk0 = 3;
  public static int attrIndexk1 = 12;
  public static int attrIndexk3;
  public static int attrIndexk4 = 5;
  public static int attrIndexk6 = 1;
  public static int attrIndexk7 = 9;
  public static int attrIndexk8;
  public static int attrIndexk9 = 50;
  /**
   * Has no initializer, so it is 0, while attrIndexL, which differs only in case, holds 5. Against
   * styleableE those two select 2130968657 and 2130969917.
   */
  public static int attrIndexl;
  public static int attrIndexl0 = 4;
  public static int attrIndexl1 = 13;
  public static int attrIndexl3 = 1;
  public static int attrIndexl4 = 6;
  public static int attrIndexl6 = 2;
  public static int attrIndexl9 = 51;
  public static int attrIndexm = 1;
  public static int attrIndexm0 = 5;
  public static int attrIndexm1 = 14;
  public static int attrIndexm3 = 2;
  public static int attrIndexm4 = 7;
  public static int attrIndexm6 = 3;
  public static int attrIndexm8;
  public static int attrIndexm9 = 52;
  public static int attrIndexn = 2;
  public static int attrIndexn0 = 6;
  public static int attrIndexn1 = 15;
  public static int attrIndexn3 = 3;
  public static int attrIndexn4 = 11;
  public static int attrIndexn6 = 4;
  public static int attrIndexn8 = 1;
  public static int attrIndexn9 = 53;
  public static int attrIndexo = 3;
  public static int attrIndexo0 = 7;
  public static int attrIndexo1 = 16;
  public static int attrIndexo3 = 4;
  public static int attrIndexo4 = 12;
  public static int attrIndexo6 = 5;
  public static int attrIndexo8 = 2;
  public static int attrIndexo9 = 54;
  public static int attrIndexp = 4;
  public static int attrIndexp0 = 8;
  public static int attrIndexp1 = 17;
  public static int attrIndexp3 = 5;
  public static int attrIndexp6 = 6;
  public static int attrIndexp8 = 3;
  public static int attrIndexp9 = 55;
  public static int attrIndexq = 5;
  public static int attrIndexq1 = 18;
  public static int attrIndexq3 = 6;
  public static int attrIndexq4;
  public static int attrIndexq6 = 7;
  public static int attrIndexq8 = 4;
  public static int attrIndexq9 = 56;
  public static int attrIndexr = 6;
  public static int attrIndexr1 = 19;
  public static int attrIndexr3 = 7;
  public static int attrIndexr4 = 1;
  public static int attrIndexr6 = 8;
  public static int attrIndexr8 = 5;
  public static int attrIndexr9 = 57;
  public static int attrIndexs = 7;
  public static int attrIndexs0;
  public static int attrIndexs1 = 20;
  public static int attrIndexs3 = 8;
  public static int attrIndexs4 = 2;
  public static int attrIndexs6 = 9;
  public static int attrIndexs8 = 6;
  public static int attrIndexs9 = 58;
  public static int attrIndext = 8;
  public static int attrIndext0 = 1;
  public static int attrIndext1 = 21;
  public static int attrIndext3 = 9;
  public static int attrIndext4 = 3;
  public static int attrIndext5;
  public static int attrIndext8 = 7;
  public static int attrIndext9 = 59;
  public static int attrIndexu0 = 2;
  public static int attrIndexu1 = 22;
  public static int attrIndexu3 = 10;
  public static int attrIndexu4 = 4;
  public static int attrIndexu5 = 1;
  public static int attrIndexu7;
  public static int attrIndexu8 = 8;
  public static int attrIndexu9 = 60;
  public static int attrIndexv1 = 23;
  public static int attrIndexv2;
  public static int attrIndexv3 = 11;
  public static int attrIndexv4 = 6;
  public static int attrIndexv5 = 2;
  public static int attrIndexv6 = 2;
  public static int attrIndexv7 = 1;
  public static int attrIndexv8 = 9;
  public static int attrIndexv9 = 61;
  /**
   * Both attrIndexw and attrIndexw0 are left at the default 0, so the two subscripts pick the same
   * entry of any array they are used with, until one of them is reassigned.
   */
  public static int attrIndexw;
  public static int attrIndexw0;
  public static int attrIndexw1 = 24;
  public static int attrIndexw2 = 1;
  public static int attrIndexw3 = 12;
  public static int attrIndexw4 = 7;
  public static int attrIndexw5 = 3;
  public static int attrIndexw6 = 3;
  public static int attrIndexw7 = 2;
  public static int attrIndexw8 = 10;
  public static int attrIndexw9 = 64;
  public static int attrIndexx = 1;
  public static int attrIndexx0 = 1;
  public static int attrIndexx1 = 25;
  public static int attrIndexx3 = 13;
  public static int attrIndexx4 = 8;
  public static int attrIndexx5 = 4;
  public static int attrIndexx6 = 4;
  public static int attrIndexx7 = 3;
  public static int attrIndexx8 = 11;
  public static int attrIndexx9 = 65;
  public static int attrIndexy = 2;
  public static int attrIndexy0 = 2;
  public static int attrIndexy1 = 26;
  public static int attrIndexy3 = 14;
  public static int attrIndexy4 = 9;
  public static int attrIndexy6 = 5;
  public static int attrIndexy7 = 4;
  public static int attrIndexy8 = 12;
  public static int attrIndexy9 = 66;
  public static int attrIndexz0 = 3;
  public static int attrIndexz1 = 27;
  public static int attrIndexz2;
  public static int attrIndexz3 = 15;
  public static int attrIndexz4 = 10;
  public static int attrIndexz5;
  public static int attrIndexz6 = 6;
  public static int attrIndexz7 = 5;
  public static int attrIndexz8 = 13;
  /**
   * The last position field. Against styleableL8 this 67 selects 2130969693, and attrIndexA9's 68
   * selects the next entry, 2130969694, because entries 64 to 70 there run without gaps from
   * 2130969690 to 2130969696.
   */
  public static int attrIndexz9 = 67;
  /**
   * Each non-empty array below lists its values in strictly ascending numeric order, so every
   * eight-digit value comes before every ten-digit one. A position names a slot, not a value:
   * inserting or removing an entry shifts every later entry by one, and any position field aimed
   * past that spot then reads a different value. This array has 29 entries, positions 0 to 28. Its
   * positions 3 to 8 hold 2130968939 to 2130968944, which styleableK9 holds at positions 5 to 10.
   */
  public static int[] styleableA = new int[] {
    2130968657,
    2130968664,
    2130968665,
    2130968939,
    2130968940,
    2130968941,
    2130968942,
    2130968943,
    2130968944,
    2130968985,
    2130969010,
    2130969011,
    2130969043,
    2130969166,
    2130969174,
    2130969180,
    2130969181,
    2130969185,
    2130969206,
    2130969228,
    2130969359,
    2130969517,
    2130969574,
    2130969582,
    2130969583,
    2130969717,
    2130969721,
    2130969903,
    2130969917
  };
  /**
   * One entry, so only subscript 0 is valid. The same value 16842931 also opens styleableP2,
   * styleableW2 and styleableQ55. Each array expression here creates its own object, so writing to
   * one entry changes none of the others.
   */
  public static int[] styleableB = new int[] {
    16842931
  };
  /**
   * One entry, 16843071, which is also position 0 of styleableV00 and position 3 of styleableL8. A
   * given subscript therefore reaches it in at most one of styleableC and styleableL8.
   */
  public static int[] styleableC = new int[] {
    16843071
  };
  /**
   * Empty: its length is 0, so a loop over it runs no times and every subscript, 0 included,
   * throws ArrayIndexOutOfBoundsException. styleableZ further down is empty in the same way, yet
   * the two are distinct objects.
   */
  public static int[] styleableD = new int[] {
  };
  /**
   * Six entries, five of which also occur in styleableA, but at other positions. For example,
   * 2130969166 is position 3 here and position 13 there, so a subscript chosen for one array does
   * not reach the same value in the other.
   */
  public static int[] styleableE = new int[] {
    2130968657,
    2130968664,
    2130968854,
    2130969166,
    2130969721,
    2130969917
  };
  public static int[] styleableF = new int[] {
    2130969072,
    2130969212
  };
  /**
   * Eight entries: one eight-digit value at position 0, then seven ten-digit values in ascending
   * order, so positions 1 to 7 all fall in the higher range.
   */
  public static int[] styleableG = new int[] {
    16842994,
    2130968732,
    2130968735,
    2130969347,
    2130969348,
    2130969512,
    2130969656,
    2130969664
  };
  /**
   * Holds the same six values, in the same order, as styleableN7, so positions 0 to 5 name the
   * same values in both. They are separate arrays, and the match lasts only while neither is
   * edited.
   */
  public static int[] styleableH = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  public static int[] styleableI = new int[] {
    16842960,
    16843161
  };
  public static int[] styleableJ = new int[] {
    16843161,
    16843849,
    16843850,
    16843851
  };
  /**
   * Nine entries, positions 0 to 8. Position 3 holds 2130969043, the only entry of styleableS2.
   * That value recurs at differing positions in styleableA, styleableQ0, styleableT2, styleableX2,
   * styleableJ3, styleableY5, styleableQ55, styleableG6 and styleableA7.
   */
  public static int[] styleableK = new int[] {
    16842964,
    16843919,
    16844096,
    2130969043,
    2130969073,
    2130969336,
    2130969337,
    2130969338,
    2130969707
  };
  public static int[] styleableU = new int[] {
    2130969698,
    2130969699,
    2130969703,
    2130969704
  };
  public static int[] styleableV = new int[] {
    2130969332,
    2130969333,
    2130969334
  };
  public static int[] styleableZ = new int[] {
  };
  public static int[] styleableAA = new int[] {
    16843033,
    2130969686,
    2130969900,
    2130969901
  };
  public static int[] styleableBB = new int[] {
    16843074,
    2130969894,
    2130969895,
    2130969896
  };
  public static int[] styleableCC = new int[] {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };
  /**
   * 22 entries, positions 0 to 21. Its first value, 16842804, also opens styleableCC, styleableY0,
   * styleableG6, styleableH6, styleableG9, styleableL9 and styleableY4. Its last two, 2130969812
   * and 2130969867, also end styleableV7, where they sit at positions 14 and 15 instead of 20 and
   * 21.
   */
  public static int[] styleableDD = new int[] {
    16842804,
    2130968650,
    2130968651,
    2130968652,
    2130968653,
    2130968654,
    2130969023,
    2130969024,
    2130969025,
    2130969026,
    2130969028,
    2130969029,
    2130969030,
    2130969031,
    2130969047,
    2130969107,
    2130969143,
    2130969152,
    2130969256,
    2130969340,
    2130969812,
    2130969867
  };
  /**
   * The longest array: 127 entries at positions 0 to 126, made of two eight-digit values followed
   * by 125 ten-digit ones. Every position field's value, 73 at most, is a valid subscript here.
   */
  public static int[] styleableEE = new int[] {
    16842839,
    16842926,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968589,
    2130968590,
    2130968591,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968611,
    2130968617,
    2130968624,
    2130968625,
    2130968626,
    2130968627,
    2130968648,
    2130968705,
    2130968724,
    2130968725,
    2130968726,
    2130968727,
    2130968728,
    2130968737,
    2130968738,
    2130968800,
    2130968811,
    2130968867,
    2130968868,
    2130968869,
    2130968871,
    2130968872,
    2130968873,
    2130968874,
    2130968899,
    2130968901,
    2130968923,
    2130968954,
    2130969007,
    2130969008,
    2130969009,
    2130969013,
    2130969018,
    2130969036,
    2130969037,
    2130969040,
    2130969041,
    2130969042,
    2130969180,
    2130969200,
    2130969343,
    2130969344,
    2130969345,
    2130969346,
    2130969349,
    2130969350,
    2130969351,
    2130969352,
    2130969353,
    2130969354,
    2130969355,
    2130969356,
    2130969357,
    2130969545,
    2130969546,
    2130969547,
    2130969573,
    2130969575,
    2130969590,
    2130969592,
    2130969593,
    2130969594,
    2130969622,
    2130969625,
    2130969626,
    2130969627,
    2130969674,
    2130969675,
    2130969728,
    2130969835,
    2130969837,
    2130969838,
    2130969839,
    2130969841,
    2130969842,
    2130969843,
    2130969844,
    2130969855,
    2130969856,
    2130969922,
    2130969923,
    2130969925,
    2130969926,
    2130969972,
    2130969986,
    2130969987,
    2130969988,
    2130969989,
    2130969990,
    2130969991,
    2130969992,
    2130969993,
    2130969994,
    2130969995
  };
  /**
   * 27 entries, positions 0 to 26. All of them are ten-digit values, so there is no eight-digit
   * prefix.
   */
  public static int[] styleableFF = new int[] {
    2130968646,
    2130968658,
    2130968668,
    2130968669,
    2130968670,
    2130968671,
    2130968672,
    2130968674,
    2130968675,
    2130968676,
    2130968677,
    2130968678,
    2130968679,
    2130968680,
    2130968681,
    2130968682,
    2130968683,
    2130968684,
    2130969182,
    2130969183,
    2130969255,
    2130969441,
    2130969445,
    2130969524,
    2130969526,
    2130969970,
    2130969971
  };
  public static int[] styleableH0 = new int[] {
    16843065,
    2130969171,
    2130969207,
    2130969456,
    2130969648,
    2130969650,
    2130969934,
    2130969937,
    2130969942
  };
  /**
   * 17 entries. Positions 3 to 9 hold the unbroken run 2130969091 to 2130969097, so in that
   * stretch position p holds 2130969088 + p; for p = 5 that gives 2130969093. The rule stops at p
   * = 10, which holds 2130969175.
   */
  public static int[] styleableQ0 = new int[] {
    2130968623,
    2130968666,
    2130969043,
    2130969091,
    2130969092,
    2130969093,
    2130969094,
    2130969095,
    2130969096,
    2130969097,
    2130969175,
    2130969451,
    2130969516,
    2130969537,
    2130969539,
    2130969540,
    2130969605
  };
  public static int[] styleableR0 = new int[] {
    16843072,
    2130968929,
    2130969222,
    2130969631,
    2130969639
  };
  /**
   * 24 entries, positions 0 to 23. The pair 2130969631 and 2130969639 sits at positions 21 and 22,
   * and 2130969647 follows as the last entry.
   */
  public static int[] styleableV0 = new int[] {
    16843039,
    16843040,
    16843840,
    2130968666,
    2130968691,
    2130968692,
    2130968693,
    2130968694,
    2130968695,
    2130968697,
    2130968698,
    2130968699,
    2130968700,
    2130969159,
    2130969386,
    2130969387,
    2130969388,
    2130969537,
    2130969539,
    2130969540,
    2130969544,
    2130969631,
    2130969639,
    2130969647
  };
  public static int[] styleableT0 = new int[] {
    2130968628
  };
  public static int[] styleableU0 = new int[] {
    2130969589,
    2130969646
  };
  /**
   * A different array from styleableV0 despite the similar name: it has 13 entries against 24 and
   * no value in common, so positions cannot be shared between them.
   */
  public static int[] styleableV00 = new int[] {
    16843071,
    16843072,
    2130968777,
    2130968778,
    2130968779,
    2130968781,
    2130968782,
    2130968783,
    2130968945,
    2130968946,
    2130968948,
    2130968949,
    2130968951
  };
  public static int[] styleableX0 = new int[] {
    16843016,
    2130968797,
    2130968798,
    2130968799
  };
  /**
   * 42 entries, positions 0 to 41. Position fields up to 41 fit, while attrIndexc9 = 42 and every
   * larger value lie past its end.
   */
  public static int[] styleableY0 = new int[] {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968803,
    2130968804,
    2130968808,
    2130968809,
    2130968812,
    2130968813,
    2130968814,
    2130968816,
    2130968817,
    2130968818,
    2130968819,
    2130968820,
    2130968821,
    2130968822,
    2130968827,
    2130968828,
    2130968829,
    2130968831,
    2130968847,
    2130968848,
    2130968849,
    2130968850,
    2130968851,
    2130968852,
    2130968853,
    2130969059,
    2130969172,
    2130969186,
    2130969190,
    2130969608,
    2130969631,
    2130969639,
    2130969652,
    2130969857,
    2130969872
  };
  public static int[] styleableN1 = new int[] {
    2130968802,
    2130968823,
    2130968824,
    2130968825,
    2130969628,
    2130969665,
    2130969666
  };
  public static int[] styleableV1 = new int[] {
    2130969208,
    2130969210,
    2130969211
  };
  public static int[] styleableZ1 = new int[] {
    2130968843,
    2130968846
  };
  public static int[] styleableC2 = new int[] {
    2130968844,
    2130969419,
    2130969629
  };
  public static int[] styleableG2 = new int[] {
    2130968858,
    2130968859,
    2130968860,
    2130968952,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969090,
    2130969154,
    2130969444,
    2130969616,
    2130969618,
    2130969708,
    2130969903,
    2130969905,
    2130969906,
    2130969913,
    2130969916,
    2130969921
  };
  public static int[] styleableH2 = new int[] {
    2130969270,
    2130969271
  };
  public static int[] styleableI2 = new int[] {
    16843173,
    16843551,
    16844359,
    2130968629,
    2130969251
  };
  public static int[] styleableJ2 = new int[] {
    16843015,
    2130968729,
    2130968739,
    2130968740
  };
  /**
   * 124 entries, positions 0 to 123. It shares long runs with styleableN2 and styleableL2 but not
   * their positions: this array holds 2130969290 and 2130969313, which styleableN2 lacks, and
   * styleableN2 holds 16843189 and 16843190, which this array lacks. As a result, the same value
   * usually sits at a different rank in each.
   */
  public static int[] styleableK2 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968634,
    2130968637,
    2130968686,
    2130968687,
    2130968688,
    2130968796,
    2130968934,
    2130968935,
    2130969022,
    2130969123,
    2130969124,
    2130969125,
    2130969126,
    2130969127,
    2130969128,
    2130969129,
    2130969130,
    2130969131,
    2130969132,
    2130969133,
    2130969134,
    2130969135,
    2130969137,
    2130969138,
    2130969139,
    2130969140,
    2130969141,
    2130969162,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969308,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969330,
    2130969335,
    2130969506,
    2130969507,
    2130969553,
    2130969560,
    2130969566,
    2130969584,
    2130969585,
    2130969586,
    2130969945,
    2130969947,
    2130969949,
    2130969977
  };
  /**
   * 115 entries, positions 0 to 114. Of the three long arrays that share the run starting at
   * 2130969272, this is the only one holding 2130969264 and 2130969331.
   */
  public static int[] styleableL2 = new int[] {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130968686,
    2130968687,
    2130968688,
    2130968796,
    2130968835,
    2130968836,
    2130968837,
    2130968838,
    2130968839,
    2130968931,
    2130968934,
    2130968935,
    2130969123,
    2130969124,
    2130969125,
    2130969126,
    2130969127,
    2130969128,
    2130969129,
    2130969130,
    2130969131,
    2130969132,
    2130969133,
    2130969134,
    2130969135,
    2130969137,
    2130969138,
    2130969139,
    2130969140,
    2130969141,
    2130969162,
    2130969264,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969308,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969330,
    2130969331,
    2130969335
  };
  public static int[] styleableM2 = new int[] {
    2130968937,
    2130969565
  };
  /**
   * 122 entries, positions 0 to 121. It skips 2130969290 and 2130969313 inside the run starting at
   * 2130969272, so entries after each gap sit one rank lower than a gap-free run would place them.
   */
  public static int[] styleableN2 = new int[] {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968634,
    2130968637,
    2130968686,
    2130968687,
    2130968688,
    2130968796,
    2130968930,
    2130968934,
    2130968935,
    2130969003,
    2130969022,
    2130969123,
    2130969124,
    2130969125,
    2130969126,
    2130969127,
    2130969128,
    2130969129,
    2130969130,
    2130969131,
    2130969132,
    2130969133,
    2130969134,
    2130969135,
    2130969137,
    2130969138,
    2130969139,
    2130969140,
    2130969141,
    2130969162,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969308,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969330,
    2130969335,
    2130969506,
    2130969507,
    2130969553,
    2130969560,
    2130969566,
    2130969586,
    2130969947,
    2130969949
  };
  public static int[] styleableO2 = new int[] {
    2130969250,
    2130969706
  };
  public static int[] styleableP2 = new int[] {
    16842931,
    2130969267,
    2130969268,
    2130969269,
    2130969318,
    2130969328,
    2130969329
  };
  /**
   * 11 entries. Positions 1 to 6 follow 2130968978 + p, from 2130968979 to 2130968984. The run
   * breaks at position 7, which holds 2130968986, not 2130968985.
   */
  public static int[] styleableQ2 = new int[] {
    2130968645,
    2130968979,
    2130968980,
    2130968981,
    2130968982,
    2130968983,
    2130968984,
    2130968986,
    2130968987,
    2130968988,
    2130969453
  };
  public static int[] styleableR2 = new int[] {
    2130968643,
    2130968644,
    2130968685,
    2130968866,
    2130969027,
    2130969158,
    2130969673,
    2130969878
  };
  public static int[] styleableS2 = new int[] {
    2130969043
  };
  public static int[] styleableT2 = new int[] {
    2130968857,
    2130969043,
    2130969083,
    2130969084,
    2130969172,
    2130969652,
    2130969657
  };
  public static int[] styleableU2 = new int[] {
    2130968689,
    2130968690
  };
  public static int[] styleableX2 = new int[] {
    16842766,
    2130968666,
    2130968667,
    2130968704,
    2130969043,
    2130969059,
    2130969098,
    2130969099,
    2130969172,
    2130969184,
    2130969443,
    2130969580,
    2130969608,
    2130969631,
    2130969639,
    2130969652,
    2130969965
  };
  /**
   * One entry, equal to position 0 of styleableU2. styleableU2 also holds 2130968690 at position
   * 1, so subscript 1 works there and throws here.
   */
  public static int[] styleableY2 = new int[] {
    2130968689
  };
  public static int[] styleableA2 = new int[] {
    2130969239,
    2130969341
  };
  /**
   * Seven consecutive values, so position p holds 2130969144 + p: p = 0 gives 2130969144 and p = 6
   * gives 2130969150, the last.
   */
  public static int[] styleableD2 = new int[] {
    2130969144,
    2130969145,
    2130969146,
    2130969147,
    2130969148,
    2130969149,
    2130969150
  };
  public static int[] styleableE2 = new int[] {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969142,
    2130969151,
    2130969152,
    2130969153,
    2130969954
  };
  public static int[] styleableF2 = new int[] {
    16843017,
    16843264,
    2130969156
  };
  public static int[] styleableJ22 = new int[] {
    16842755,
    16842960,
    16842961
  };
  /**
   * Holds styleableJ22 without its middle value, so 16842961 is position 2 in styleableJ22 but
   * position 1 here, and a subscript of 2 throws here.
   */
  public static int[] styleableK22 = new int[] {
    16842755,
    16842961
  };
  public static int[] styleableL22 = new int[] {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };
  public static int[] styleableM22 = new int[] {
    16843173,
    16844052
  };
  public static int[] styleableN22 = new int[] {
    2130968631,
    2130968701,
    2130968723,
    2130968953,
    2130968974,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969535,
    2130969610,
    2130969611,
    2130969613,
    2130969979
  };
  public static int[] styleableO22 = new int[] {
    2130969386,
    2130969387,
    2130969388,
    2130969537,
    2130969539,
    2130969540,
    2130969542,
    2130969544
  };
  public static int[] styleableP22 = new int[] {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968978,
    2130969157,
    2130969506,
    2130969508,
    2130969945,
    2130969947,
    2130969949
  };
  public static int[] styleableQ22 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968978,
    2130969157,
    2130969506,
    2130969508,
    2130969947,
    2130969949,
    2130969981,
    2130969982,
    2130969983,
    2130969984,
    2130969985
  };
  public static int[] styleableR22 = new int[] {
    2130968978,
    2130969022,
    2130969157,
    2130969248,
    2130969508,
    2130969553,
    2130969555,
    2130969556,
    2130969557,
    2130969558,
    2130969667,
    2130969947
  };
  /**
   * Same length as styleableQ22, 21 entries, with the same first 16 values, but the tails differ
   * by one. At position 16 this array holds 2130969980 where styleableQ22 holds 2130969981, and at
   * position 20 this one ends with 2130969984 where styleableQ22 ends with 2130969985.
   */
  public static int[] styleableS22 = new int[] {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968978,
    2130969157,
    2130969506,
    2130969508,
    2130969947,
    2130969949,
    2130969980,
    2130969981,
    2130969982,
    2130969983,
    2130969984
  };
  public static int[] styleableT22 = new int[] {
    2130969157,
    2130969508,
    2130969509,
    2130969510,
    2130969527,
    2130969529,
    2130969530,
    2130969951,
    2130969952,
    2130969953,
    2130969974,
    2130969975,
    2130969976
  };
  /**
   * 76 entries, positions 0 to 75, so the largest position field value, 73, fits with two slots to
   * spare.
   */
  public static int[] styleableU22 = new int[] {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968686,
    2130968687,
    2130968688,
    2130968796,
    2130968934,
    2130968935,
    2130969162,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969307,
    2130969308,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969319,
    2130969320,
    2130969321,
    2130969322,
    2130969323,
    2130969324,
    2130969325,
    2130969326,
    2130969327,
    2130969330,
    2130969335,
    2130969442,
    2130969447,
    2130969455,
    2130969459
  };
  public static int[] styleableV22 = new int[] {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130969011,
    2130969016,
    2130969448,
    2130969651
  };
  public static int[] styleableW2 = new int[] {
    16842931,
    16842996,
    16842997,
    16843137
  };
  public static int[] styleableX22 = new int[] {
    2130969205,
    2130969209
  };
  public static int[] styleableY22 = new int[] {
    16843436,
    16843437
  };
  /**
   * Five entries: positions 0 to 3 run without gaps from 2130968659 to 2130968662, and position 4
   * jumps to 2130968666.
   */
  public static int[] styleableZ2 = new int[] {
    2130968659,
    2130968660,
    2130968661,
    2130968662,
    2130968666
  };
  /**
   * Six consecutive values, so position p holds 2130969391 + p, from 2130969391 at 0 to 2130969396
   * at 5.
   */
  public static int[] styleableA3 = new int[] {
    2130969391,
    2130969392,
    2130969393,
    2130969394,
    2130969395,
    2130969396
  };
  public static int[] styleableB3 = new int[] {
    16843296,
    16843916,
    2130969035,
    2130969660,
    2130969661,
    2130969662,
    2130969663
  };
  public static int[] styleableJ3 = new int[] {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968666,
    2130968667,
    2130968962,
    2130969043,
    2130969185,
    2130969187,
    2130969188,
    2130969189,
    2130969191,
    2130969192,
    2130969608,
    2130969631,
    2130969639,
    2130969709,
    2130969710,
    2130969920
  };
  public static int[] styleableE3 = new int[] {
    16842766,
    2130968801,
    2130969628,
    2130969666
  };
  public static int[] styleableJ32 = new int[] {
    16843277,
    2130968666,
    2130968991,
    2130968992,
    2130968993,
    2130968994,
    2130969522,
    2130969591,
    2130969996,
    2130969997,
    2130969998
  };
  public static int[] styleableT3 = new int[] {
    16843191,
    16843192,
    16843193,
    16843194,
    2130969220,
    2130969232,
    2130969233,
    2130969240,
    2130969241,
    2130969246
  };
  public static int[] styleableE4 = new int[] {
    16843237,
    2130968780,
    2130968803,
    2130968805,
    2130968806,
    2130968807,
    2130968808,
    2130969608,
    2130969631,
    2130969639,
    2130969700,
    2130969709,
    2130969710
  };
  /**
   * Shares its first two values with styleableJ2. However, 2130968739 is position 2 in styleableJ2
   * and position 5 here, because this array has three extra values before it.
   */
  public static int[] styleableP4 = new int[] {
    16843015,
    2130968729,
    2130968731,
    2130968733,
    2130968734,
    2130968739,
    2130968795,
    2130968810,
    2130969061,
    2130969068,
    2130969967
  };
  public static int[] styleableA4 = new int[] {
    2130969701,
    2130969702
  };
  public static int[] styleableB4 = new int[] {
    2130969012,
    2130969014,
    2130969015,
    2130969017,
    2130969257
  };
  public static int[] styleableG4 = new int[] {
    2130968739,
    2130969967
  };
  /**
   * Just the pair 2130969631 and 2130969639, at positions 0 and 1. The same adjacent pair recurs
   * at other ranks: 13 and 14 in styleableX2, 8 and 9 in styleableE4 and styleableA7, 7 and 8 in
   * styleableT6, 6 and 7 in styleableU6, and 62 and 63 in styleableL8.
   */
  public static int[] styleableJ4 = new int[] {
    2130969631,
    2130969639
  };
  public static int[] styleableM4 = new int[] {
    2130969881,
    2130969882,
    2130969883,
    2130969884,
    2130969938,
    2130969939,
    2130969940
  };
  public static int[] styleableU4 = new int[] {
    16843958,
    16844159,
    2130969340
  };
  /**
   * Same length and same last two values as styleableU4, 16844159 and 2130969340. The two differ
   * only at position 0, where this array holds 16842804 and styleableU4 holds 16843958.
   */
  public static int[] styleableY4 = new int[] {
    16842804,
    16844159,
    2130969340
  };
  public static int[] styleableC5 = new int[] {
    2130968666,
    2130968845,
    2130969249
  };
  public static int[] styleableD5 = new int[] {
    2130969360,
    2130969362,
    2130969516,
    2130969718,
    2130969904
  };
  public static int[] styleableJ5 = new int[] {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };
  public static int[] styleableK5 = new int[] {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968592,
    2130968612,
    2130968614,
    2130968630,
    2130968938,
    2130969191,
    2130969192,
    2130969525,
    2130969649,
    2130969928
  };
  public static int[] styleableL5 = new int[] {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969579,
    2130969711
  };
  /**
   * Six consecutive values, so position p holds 2130969460 + p, from 2130969460 at 0 to 2130969465
   * at 5.
   */
  public static int[] styleableM5 = new int[] {
    2130969460,
    2130969461,
    2130969462,
    2130969463,
    2130969464,
    2130969465
  };
  public static int[] styleableN5 = new int[] {
    2130968634,
    2130968637,
    2130969022,
    2130969505,
    2130969507,
    2130969553,
    2130969584,
    2130969585,
    2130969586,
    2130969947
  };
  public static int[] styleableO5 = new int[] {
    2130969528,
    2130969531
  };
  public static int[] styleableP5 = new int[] {
    2130968640,
    2130968975,
    2130969264,
    2130969466,
    2130969506,
    2130969653
  };
  public static int[] styleableQ5 = new int[] {
    2130968995,
    2130969265
  };
  public static int[] styleableR5 = new int[] {
    2130969809,
    2130969810,
    2130969811
  };
  public static int[] styleableS5 = new int[] {
    16843093,
    16843097,
    16843173,
    2130969385,
    2130969631
  };
  public static int[] styleableY5 = new int[] {
    2130968615,
    2130968666,
    2130969043,
    2130969218,
    2130969219,
    2130969224,
    2130969225,
    2130969229,
    2130969230,
    2130969231,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969254,
    2130969450
  };
  public static int[] styleableP55 = new int[] {
    2130969165,
    2130969227,
    2130969452,
    2130969537,
    2130969542,
    2130969544,
    2130969631,
    2130969639
  };
  public static int[] styleableQ55 = new int[] {
    16842931,
    16842964,
    16842973,
    16843039,
    2130968707,
    2130969014,
    2130969015,
    2130969033,
    2130969043,
    2130969165,
    2130969219,
    2130969221,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969242,
    2130969244,
    2130969246,
    2130969247,
    2130969450,
    2130969631,
    2130969639,
    2130969712,
    2130969713,
    2130969714,
    2130969715,
    2130969929
  };
  public static int[] styleableR55 = new int[] {
    2130968842,
    2130969807
  };
  /**
   * 19 entries. Positions 11 to 15 run without gaps from 2130969681 to 2130969685, so there
   * position p holds 2130969670 + p; p = 13 gives 2130969683.
   */
  public static int[] styleableS55 = new int[] {
    2130968647,
    2130969019,
    2130969020,
    2130969021,
    2130969339,
    2130969438,
    2130969446,
    2130969511,
    2130969520,
    2130969533,
    2130969609,
    2130969681,
    2130969682,
    2130969683,
    2130969684,
    2130969685,
    2130969930,
    2130969931,
    2130969932
  };
  public static int[] styleableT55 = new int[] {
    16843126,
    16843465,
    2130969534
  };
  public static int[] styleableU55 = new int[] {
    2130969697
  };
  public static int[] styleableV55 = new int[] {
    16842972,
    16843551,
    2130969306,
    2130969506,
    2130969977
  };
  public static int[] styleableW55 = new int[] {
    2130969419
  };
  public static int[] styleableY55 = new int[] {
    2130969457,
    2130969969
  };
  public static int[] styleableB6 = new int[] {
    2130969536,
    2130969543
  };
  /**
   * 12 entries. Positions 3 to 7 hold 2130969100 to 2130969104, so in that stretch p maps to
   * 2130969097 + p.
   */
  public static int[] styleableC6 = new int[] {
    16842948,
    16842987,
    16842993,
    2130969100,
    2130969101,
    2130969102,
    2130969103,
    2130969104,
    2130969266,
    2130969607,
    2130969672,
    2130969687
  };
  public static int[] styleableD6 = new int[] {
    2130969213
  };
  public static int[] styleableE6 = new int[] {
    2130968696
  };
  public static int[] styleableG6 = new int[] {
    16842804,
    16843087,
    16843088,
    2130968666,
    2130968996,
    2130968999,
    2130969043,
    2130969155,
    2130969173,
    2130969516,
    2130969709,
    2130969710,
    2130969902
  };
  public static int[] styleableH6 = new int[] {
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130968635,
    2130968636,
    2130968649,
    2130968656,
    2130968666,
    2130968847,
    2130968928,
    2130968998,
    2130969160,
    2130969165,
    2130969173,
    2130969195,
    2130969263,
    2130969587,
    2130969588,
    2130969619,
    2130969620,
    2130969621,
    2130969716,
    2130969725,
    2130969966,
    2130969978
  };
  /**
   * Ten entries with one gap. Positions 0 to 4 run from 2130968957 to 2130968961, then 2130968962
   * is skipped, so position 5 holds 2130968963 and position 9 holds the last value, 2130968967.
   */
  public static int[] styleableI6 = new int[] {
    2130968957,
    2130968958,
    2130968959,
    2130968960,
    2130968961,
    2130968963,
    2130968964,
    2130968965,
    2130968966,
    2130968967
  };
  /**
   * 11 entries. Positions 0 to 6 run without gaps from 2130968945 to 2130968951. styleableV00
   * holds five of those seven at its positions 8 to 12, skipping 2130968947 and 2130968950.
   */
  public static int[] styleableT6 = new int[] {
    2130968945,
    2130968946,
    2130968947,
    2130968948,
    2130968949,
    2130968950,
    2130968951,
    2130969631,
    2130969639,
    2130969709,
    2130969710
  };
  public static int[] styleableU6 = new int[] {
    16843039,
    16843040,
    16843840,
    2130968666,
    2130968691,
    2130968956,
    2130969631,
    2130969639
  };
  public static int[] styleableA6 = new int[] {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969163,
    2130969164,
    2130969252,
    2130969253,
    2130969458,
    2130969879,
    2130969880,
    2130969885,
    2130969886,
    2130969887,
    2130969891,
    2130969892,
    2130969893,
    2130969897,
    2130969898,
    2130969899,
    2130969934,
    2130969935,
    2130969936,
    2130969941
  };
  public static int[] styleableZ6 = new int[] {
    2130969669,
    2130969670,
    2130969671
  };
  public static int[] styleableA7 = new int[] {
    16843039,
    2130968613,
    2130968638,
    2130968663,
    2130968666,
    2130968667,
    2130969043,
    2130969439,
    2130969631,
    2130969639
  };
  public static int[] styleableL7 = new int[] {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969574
  };
  public static int[] styleableM7 = new int[] {
    16842960,
    2130968936
  };
  public static int[] styleableN7 = new int[] {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  public static int[] styleableO7 = new int[] {
    16843161
  };
  public static int[] styleableP7 = new int[] {
    2130969000
  };
  public static int[] styleableQ7 = new int[] {
    16843044,
    16843045,
    16843074,
    2130969655,
    2130969680,
    2130969726,
    2130969727,
    2130969729,
    2130969888,
    2130969889,
    2130969890,
    2130969933,
    2130969943,
    2130969944
  };
  public static int[] styleableR7 = new int[] {
    2130969967
  };
  public static int[] styleableS7 = new int[] {
    16842754,
    16842994,
    16843087
  };
  /**
   * 27 entries. Positions 0 to 21 run without gaps, so p maps to 2130969778 + p, up to 2130969799.
   * From position 22 on, gaps appear because 2130969800 and 2130969803 are absent, so position 22
   * holds 2130969801 and position 26 holds 2130969806.
   */
  public static int[] styleableT7 = new int[] {
    2130969778,
    2130969779,
    2130969780,
    2130969781,
    2130969782,
    2130969783,
    2130969784,
    2130969785,
    2130969786,
    2130969787,
    2130969788,
    2130969789,
    2130969790,
    2130969791,
    2130969792,
    2130969793,
    2130969794,
    2130969795,
    2130969796,
    2130969797,
    2130969798,
    2130969799,
    2130969801,
    2130969802,
    2130969804,
    2130969805,
    2130969806
  };
  public static int[] styleableV7 = new int[] {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969143,
    2130969152,
    2130969812,
    2130969867
  };
  public static int[] styleableJ8 = new int[] {
    2130969862
  };
  /**
   * 74 entries, positions 0 to 73. Seven eight-digit values fill positions 0 to 6, so the
   * ten-digit values start at position 7.
   */
  public static int[] styleableL8 = new int[] {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968712,
    2130968713,
    2130968714,
    2130968715,
    2130968716,
    2130968717,
    2130968718,
    2130968719,
    2130968720,
    2130968721,
    2130968722,
    2130968968,
    2130968969,
    2130968970,
    2130968971,
    2130968972,
    2130968973,
    2130968976,
    2130968977,
    2130969049,
    2130969050,
    2130969051,
    2130969052,
    2130969053,
    2130969054,
    2130969055,
    2130969056,
    2130969062,
    2130969063,
    2130969064,
    2130969065,
    2130969066,
    2130969067,
    2130969069,
    2130969070,
    2130969074,
    2130969167,
    2130969168,
    2130969169,
    2130969170,
    2130969176,
    2130969177,
    2130969178,
    2130969179,
    2130969548,
    2130969549,
    2130969550,
    2130969551,
    2130969552,
    2130969562,
    2130969563,
    2130969564,
    2130969576,
    2130969577,
    2130969578,
    2130969631,
    2130969639,
    2130969690,
    2130969691,
    2130969692,
    2130969693,
    2130969694,
    2130969695,
    2130969696,
    2130969722,
    2130969723,
    2130969724
  };
  public static int[] styleableG9 = new int[] {
    16842804,
    2130969057,
    2130969058
  };
  /**
   * 30 entries, positions 0 to 29: two eight-digit values lead, followed by 28 ten-digit ones.
   */
  public static int[] styleableK9 = new int[] {
    16842927,
    16843072,
    2130968730,
    2130968855,
    2130968856,
    2130968939,
    2130968940,
    2130968941,
    2130968942,
    2130968943,
    2130968944,
    2130969359,
    2130969361,
    2130969440,
    2130969450,
    2130969514,
    2130969515,
    2130969574,
    2130969717,
    2130969719,
    2130969720,
    2130969903,
    2130969907,
    2130969908,
    2130969909,
    2130969910,
    2130969911,
    2130969912,
    2130969914,
    2130969915
  };
  public static int[] styleableL9 = new int[] {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968666
  };
  /**
   * 12 entries. For p from 0 to 10, its entry equals entry p + 1 of styleableP22; for example,
   * position 0 holds 16843552, which is position 1 of styleableP22. The two part at position 11,
   * where this array ends with 2130969945.
   */
  public static int[] styleableU9 = new int[] {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130969945
  };
  public static int[] styleableV9 = new int[] {
    16842960,
    2130968655,
    2130968932,
    2130968933,
    2130969038,
    2130969265,
    2130969503,
    2130969553,
    2130969688,
    2130969946,
    2130969948
  };
  public static int[] styleableW9 = new int[] {
    2130968936,
    2130969601,
    2130969602,
    2130969603,
    2130969604
  };
  public static int[] styleableX9 = new int[] {
    16842752,
    16842970,
    2130969538,
    2130969541,
    2130969877
  };
  public static int[] styleableY9 = new int[] {
    16842964,
    2130968666,
    2130968667
  };
  /**
   * One entry, 16842948. The same value is position 0 of styleableK2, styleableL2, styleableN2,
   * styleableU22 and styleableC6, and position 1 of styleableV22.
   */
  public static int[] styleableZ9 = new int[] {
    16842948
  };
  /**
   * The last array, with three entries. Because Java names are case-sensitive, it is a different
   * array from the four-entry styleableAA.
   */
  public static int[] styleableAa = new int[] {
    16842960,
    16842994,
    16842995
  };
}
